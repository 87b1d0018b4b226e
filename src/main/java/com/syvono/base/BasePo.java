/*
 * Gives every entity that extends it a database id and two audit timestamps. The id comes from the
 * database identity column on insert. Spring Data's auditing listener sets createTime on the first
 * save and updateTime on each save. Only getters exist, so application code never assigns these
 * fields.
 */
package com.syvono.base;

import java.util.Date;

import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Id and audit times shared by the entities; the times are filled by JPA auditing on save.
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class BasePo {

    /**
     * Stays null until the entity is first persisted, because the database generates it during the
     * insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @CreatedDate
    @Temporal(TemporalType.TIMESTAMP)
    private Date createTime;

    @LastModifiedDate
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateTime;

    public Long getId() {
        return this.id;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }
}
