/*
 * Pages through stored file records by filter, and syncs a time window of remote file operation
 * records into storage page by page.
 */
package com.syvono.malk.service;

import com.syvono.malk.repository.entity.ZSDFileRecordPo;

import java.util.Map;

import org.springframework.data.domain.Page;

public interface ZSDClient_File {

    /**
     * 查询
     */
    Page<ZSDFileRecordPo> queryRecords(Map<String, String> data, int page, int size);

    void syncFileRecords(long startTime, long endTime, int pageSize, final Map preLastRecord);
}
