/*
 * Gets a DingTalk access token. It posts the configured app key and secret to the OAuth2 endpoint
 * and reads accessToken from the JSON reply.
 */
package com.syvono.service.dingtalk;

import com.alibaba.fastjson.JSON;
import com.syvono.utils.UtilMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * The app's access to DingTalk's open API, at the dingtalk.server address.
 */
@Component
public class DDClient {

    private final RestTemplate restTemplate = new RestTemplate();

    @Value("${dingtalk.server}")
    private String server;
    @Value("${dingtalk.appKey}")
    private String appKey;
    @Value("${dingtalk.appSecret}")
    private String appSecret;

    /**
     * Sends a new request on every call and keeps no cache. The result is null when the reply has
     * no accessToken field.
     */
    public String getAccessToken() {
        String reply = restTemplate.postForObject(server + "/v1.0/oauth2/accessToken",
                UtilMap.map("appKey, appSecret", appKey, appSecret), String.class);
        return JSON.parseObject(reply).getString("accessToken");
    }
}
