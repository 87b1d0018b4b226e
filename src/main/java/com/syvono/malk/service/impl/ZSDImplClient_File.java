/*
 * Reads and writes file operation records. queryRecords builds a JPA filter from a string map and
 * returns one page, newest first by gmtCreateTime. syncFileRecords fetches one remote page with a
 * fresh access token and reshapes each record map. It saves the page, then calls itself with that
 * page's last record as the cursor, until a page comes back empty.
 */
package com.syvono.malk.service.impl;

import com.alibaba.fastjson.JSON;
import com.syvono.malk.repository.dao.ZSDFileRecordDao;
import com.syvono.malk.repository.entity.ZSDFileRecordPo;
import com.syvono.malk.service.ZSDClient_File;
import com.syvono.service.dingtalk.DDClient;
import com.syvono.service.dingtalk.DDClient_ORGAPP;
import com.syvono.utils.UtilMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class ZSDImplClient_File implements ZSDClient_File {

    private static final Logger log = LoggerFactory.getLogger(ZSDImplClient_File.class);

    @Resource
    private ZSDFileRecordDao recordDao;
    @Autowired
    private DDClient ddClient;
    @Autowired
    private DDClient_ORGAPP ddClient_orgapp;


    @Override
    public Page<ZSDFileRecordPo> queryRecords(Map<String, String> data, int page, int size) {
        final Sort sort = Sort.by(Sort.Direction.DESC, "gmtCreateTime");
        // Callers pass 1-based pages, and PageRequest is zero-based, so page 1 becomes index 0;
        // page 0 would give -1, which PageRequest rejects.
        final Pageable pageable = PageRequest.of(page - 1, size, sort);
        final Specification<ZSDFileRecordPo> specification = (Root<ZSDFileRecordPo> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) -> {
            List<Predicate> predicateList = new ArrayList<>();
            //等于
            List<String> conditionsEqual = Arrays.asList("realName", "platformView", "actionView", "operateModuleView", "isWorkSpace");
            for (String equal : conditionsEqual) {
                if (UtilMap.isNotBlankString(data, equal)) {
                    predicateList.add(criteriaBuilder.equal(root.get(equal), data.get(equal)));
                }
            }
            //模糊查询
            List<String> conditionsLike = Arrays.asList("workSpaceName", "receiverName", "resource");
            for (String like : conditionsLike) {
                if (UtilMap.isNotBlankString(data, like)) {
                    // Wraps the value in % wildcards for a substring match, e.g. "report" becomes
                    // "%report%".
                    predicateList.add(criteriaBuilder.like(root.get(like), "%" + data.get(like) + "%"));
                }
            }
            //时间段
            if (data.containsKey("startTime") && data.containsKey("endTime")) {
                // The filter applies only when both keys are present. gmtCreateTime is compared as
                // a string, so the bounds are matched lexically against its string form.
                predicateList.add(criteriaBuilder.between(root.get("gmtCreateTime").as(String.class), data.get("startTime"), data.get("endTime")));
            }
            // With no filters set, and() over an empty array matches every row.
            return criteriaBuilder.and(predicateList.toArray(new Predicate[predicateList.size()]));
        };
        return recordDao.findAll(specification, pageable);
    }

    @Override
    public void syncFileRecords(final long startTime, final long endTime, final int pageSize, final Map preLastRecord) {
        // The window and page size stay the same on each call; only the cursor moves forward. The
        // maps are changed in place, so the cursor passed on already holds the reshaped fields.
        List<Map> records = ddClient_orgapp.obtainFileOperationRecords(ddClient.getAccessToken(), startTime, endTime, pageSize, preLastRecord)
                .stream().map(item -> {
                    if (item.containsKey("docReceiverList")) {
                        // List fields are turned into JSON text before mapping.
                        item.put("docReceiverList", JSON.toJSONString(item.get("docReceiverList")));
                    }
                    if (item.containsKey("docMemberList")) {
                        item.put("docMemberList", JSON.toJSONString(item.get("docMemberList")));
                    }
                    // gmtCreate is converted from epoch milliseconds to a Date under
                    // gmtCreateTime, the field that queryRecords sorts and filters on.
                    item.put("gmtCreateTime", new Date(UtilMap.getLong(item, "gmtCreate")));
                    item.put("gmtModifiedTime", new Date(UtilMap.getLong(item, "gmtModified")));
                    return item;
                }).collect(Collectors.toList());
        if (records.size() > 0) {
            // A round trip through JSON binds each map onto ZSDFileRecordPo by field name.
            final List<ZSDFileRecordPo> poList = JSON.parseArray(JSON.toJSONString(records), ZSDFileRecordPo.class);
            log.info("文件审计同步, {}, preLastRecord = {}", records.size(), records.get(records.size() - 1));
            // Each page is saved before the next call, so pages already stored stay saved if a
            // later fetch throws.
            recordDao.saveAll(poList);
            //以本页最后一条记录为游标继续同步下一页
            syncFileRecords(startTime, endTime, pageSize, records.get(records.size() - 1));
        }
    }
}
