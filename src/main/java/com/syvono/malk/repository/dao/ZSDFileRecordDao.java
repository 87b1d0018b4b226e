/*
 * Spring Data repository for ZSDFileRecordPo keyed by Long, giving CRUD, paging and Specification
 * queries, each run inside a transaction.
 */
package com.syvono.malk.repository.dao;

import com.syvono.malk.repository.entity.ZSDFileRecordPo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

@Transactional
public interface ZSDFileRecordDao extends JpaRepository<ZSDFileRecordPo, Long>, JpaSpecificationExecutor<ZSDFileRecordPo> {

}
