/*
 * Serves HTTP endpoints for file operation audit records. Stored records are paged or exported to
 * Excel through ZSDClient_File, and the sync endpoints pull records for a time window through
 * syncFileRecords. The test endpoint reads records directly from ddClient_orgapp, using a token
 * from ddClient, and adds derived fields to them. The sync endpoints turn their inputs into start
 * and end bounds in epoch milliseconds and use a page size of 500. A preLastRecord, when given,
 * passes the gmtCreate and bizId of an earlier last record along with the window.
 */
package com.syvono.malk.controller;

import com.alibaba.fastjson.JSON;
import com.syvono.malk.repository.entity.ZSDFileRecordPo;
import com.syvono.malk.service.ZSDClient_File;
import com.syvono.server.common.McException;
import com.syvono.server.common.McR;
import com.syvono.service.dingtalk.DDClient;
import com.syvono.service.dingtalk.DDClient_ORGAPP;
import com.syvono.utils.UtilDateTime;
import com.syvono.utils.UtilExcel;
import com.syvono.utils.UtilMap;
import com.syvono.utils.UtilString;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
public class ZGController {

    private final static Logger log = LoggerFactory.getLogger(ZGController.class);

    @Autowired
    private DDClient ddClient;
    @Autowired
    private DDClient_ORGAPP ddClient_orgapp;

    @Autowired
    private ZSDClient_File zsdFileClient;
    /**
     * 查询文件审计操作记录
     * <p>
     * 输入参数
     * pageIndex
     * pageSize
     */
    @SneakyThrows
    @PostMapping({"records/query"})
    McR queryRecords(@RequestBody Map data) {
        // Both paging keys must be present before they are read as ints; the whole map is still
        // passed on to queryRecords alongside them.
        McException.assertParamException_Null(data, "pageIndex", "pageSize");
        return McR.success(zsdFileClient.queryRecords(data, UtilMap.getInt(data, "pageIndex"), UtilMap.getInt(data, "pageSize")));
    }


    /**
     * Loads every record matching param in one page and writes them to the response as an Excel
     * workbook, with columns taken from the paired header and property lists.
     */
    @PostMapping({"records/export"})
    public void exportRecords(HttpServletResponse response, @RequestBody Map param) {
        log.info("导出审计操作记录 入参, {}", param);

        // A page of size 1 is fetched only to read the total match count before the full load.
        Page page = zsdFileClient.queryRecords(param, 1, 1);
        // The total is checked against the 100000 limit named in the message before any full query
        // runs.
        McException.assertAccessException(page.getTotalElements() > 100000, "单次导出不能超过10万条数据!");

        // Integer.MAX_VALUE as page size returns all matches in a single page, held in memory at
        // once.
        List<ZSDFileRecordPo> dataList = zsdFileClient.queryRecords(param, 1, Integer.MAX_VALUE).getContent();
        // Headers and property keys pair by position, 13 each; adding or reordering a column means
        // editing both lists together, or values land under the wrong header.
        List<String> columnHeader = Arrays.asList("员工姓名", "操作终端", "操作类型", "操作来源", "知识库名称", "知识库链接", "操作时间", "接收方名称", "接收方类型", "文件名称", "文件类型", "文件大小", "文件所属组织");
        List<String> columnProp = Arrays.asList("realName", "platformView", "actionView", "operateModuleView", "workSpaceName", "workSpacePcUrl", "gmtCreateTime", "receiverName", "receiverTypeView", "resource", "resourceExtension", "resourceSizeToM", "orgName");

        log.info("导出审计操作记录 数量, {}", dataList.size());
        // The fastjson round trip turns each record into a Map keyed by property name and writes
        // Date fields such as gmtCreateTime as yyyy-MM-dd HH:mm:ss strings.
        UtilExcel.builder()
                .headerList(columnHeader.toArray(new String[0]))
                .headerKey(columnProp.toArray(new String[0]))
                .data(JSON.parseArray(JSON.toJSONStringWithDateFormat(dataList, "yyyy-MM-dd HH:mm:ss"), Map.class))
                .fileName("审计操作记录")
                .build()
                .exportExcelByPoi(response);

    }


    /**
     * 同步应用文件审计记录
     * <p>
     * startDate / endDate: yyyy-MM-dd
     */
    @PostMapping({"sync"})
    McR sync(@RequestParam String startDate, String endDate) {
        // The window runs from midnight of the start day through the last second of the end day.
        long startTime = UtilDateTime.parseDateTime(startDate + " 00:00:00").getTime();
        long endTime = UtilDateTime.parseDateTime(endDate + " 23:59:59").getTime();
        int pageSize = 500;
        // A null preLastRecord means the sync runs without an earlier last record.
        zsdFileClient.syncFileRecords(startTime, endTime, pageSize, null);

        return McR.success();
    }

    /**
     * Runs one sync over a fixed 900000 ms window, giving syncFileRecords a fixed earlier record
     * whose gmtCreate lies inside that window.
     */
    @PostMapping({"sync-bc"})
    McR sync_bc() {

        long startTime = 1688953500001L;
        long endTime = 1688954400001L;
        int pageSize = 500;
        Map preLastRecord = UtilMap.map("gmtCreate, bizId",
                new Object[]{1688954399589L, 109794444265L});

        zsdFileClient.syncFileRecords(startTime, endTime, pageSize, preLastRecord);

        return McR.success();
    }


    /**
     * 查询文件审计记录
     * <p>
     * 输入参数
     * startTime
     * endTime
     * pageSize
     * preLastRecord: {"bizId", "gmtCreate"}
     */
    @PostMapping({"test"})
    McR test(@RequestBody Map data) {
        // The three window keys are required; preLastRecord is optional and comes through as null
        // when absent.
        McException.assertParamException_Null(data, "startTime", "endTime", "pageSize");
        log.info("查询文件审计, {}", data);

        long startTime = UtilMap.getLong(data, "startTime");
        long endTime = UtilMap.getLong(data, "endTime");
        int pageSize = UtilMap.getInt(data, "pageSize");
        Map preLastRecord = (Map) data.get("preLastRecord");

        // Records come from obtainFileOperationRecords rather than the stored table, and each map
        // is changed in place before it is returned.
        List<Map> records = ddClient_orgapp.obtainFileOperationRecords(ddClient.getAccessToken(), startTime, endTime, pageSize, preLastRecord)
                .stream().map(item -> {
                    // Joins name and extension with a dot, so report and xlsx give report.xlsx.
                    item.put("resourceName", UtilMap.getString(item, "resource") + "." + UtilMap.getString(item, "resourceExtension"));
                    // The size is converted only when present: bytes are divided by 1024 twice in
                    // float, so 5242880 gives 5.0, which stringFormatFixed formats before M is
                    // appended.
                    if (item.containsKey("resourceSize"))
                        item.put("resourceSizeToM", UtilString.stringFormatFixed(UtilMap.getLong(item, "resourceSize") / 1024f / 1024f) + "M");
                    return item;
                }).collect(Collectors.toList());

        log.info("响应文件审计, {}", records.size());
        return McR.success(records);
    }

}
