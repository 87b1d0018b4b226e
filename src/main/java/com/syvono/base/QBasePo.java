/*
 * Querydsl path type for BasePo's three persisted fields, so queries can filter on id and audit
 * times. Each path's name string must equal the field name it refers to.
 */
package com.syvono.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QBasePo is a Querydsl query type for BasePo
 */
public class QBasePo extends EntityPathBase<BasePo> {

    private static final long serialVersionUID = 1439475386L;

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    /**
     * This is the only constructor, so an instance is always built from an existing path's type
     * and metadata.
     */
    public QBasePo(Path<? extends BasePo> path) {
        super(path.getType(), path.getMetadata());
    }

}
