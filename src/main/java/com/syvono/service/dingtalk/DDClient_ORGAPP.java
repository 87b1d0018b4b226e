/*
 * Reads one page of DingTalk file-audit log records with an HTTP GET, authenticated by an
 * access-token header. A caller walks a time window page by page. After each page it passes that
 * page's last record back as preLastRecord.
 */
package com.syvono.service.dingtalk;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The organisation's own DingTalk data: the file-audit log.
 */
@Component
public class DDClient_ORGAPP {

    private final RestTemplate restTemplate = new RestTemplate();

    @Value("${dingtalk.server}")
    private String server;

    /**
     * One page of the records created between startTime and endTime (epoch ms), continuing after
     * preLastRecord's gmtCreate and bizId when it is given.
     */
    public List<Map> obtainFileOperationRecords(String accessToken, long startTime, long endTime, int pageSize, Map preLastRecord) {
        // Sends both bounds as epoch-millisecond numbers, for example startDate=1688950800000,
        // together with the page size.
        UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(server + "/v1.0/exclusive/fileAuditLogs")
                .queryParam("startDate", startTime)
                .queryParam("endDate", endTime)
                .queryParam("pageSize", pageSize);
        // With no cursor the server returns the first page. With one, the previous last record's
        // gmtCreate and bizId tell the server where to continue. Both values go out as they were
        // read from that record's map.
        if (preLastRecord != null) {
            uri.queryParam("nextGmtCreate", preLastRecord.get("gmtCreate"))
                    .queryParam("nextBizId", preLastRecord.get("bizId"));
        }
        HttpHeaders headers = new HttpHeaders();
        // The token goes in this request header on every call, so a caller must fetch one first,
        // for example through DDClient.getAccessToken.
        headers.set("x-acs-dingtalk-access-token", accessToken);
        String reply = restTemplate.exchange(uri.build().toUri(), HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        // Only the reply's list array is returned, as plain maps, and all other reply fields are
        // dropped. A reply without a list field makes getJSONArray return null, and the call then
        // throws a NullPointerException.
        return JSON.parseObject(reply).getJSONArray("list").toJavaList(Map.class);
    }
}
