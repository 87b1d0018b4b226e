/*
 * Querydsl query type for ZSDFileRecordPo: each public path names one entity property, so
 * type-checked predicates and orderings can be built against it. Paths inherited from the base
 * entity (id, createTime, updateTime) are not created here but taken from the _super QBasePo path,
 * so they resolve against the same root. The static zSDFileRecordPo instance uses that name as its
 * query alias, and the constructors build further roots from a variable name, an existing path or
 * path metadata.
 */
package com.syvono.malk.repository.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QZSDFileRecordPo is a Querydsl query type for ZSDFileRecordPo
 */
public class QZSDFileRecordPo extends EntityPathBase<ZSDFileRecordPo> {

    private static final long serialVersionUID = -1015071517L;

    /**
     * Shared default root; a query that joins this entity to itself needs a second instance with
     * another variable, since one alias cannot name both sides.
     */
    public static final QZSDFileRecordPo zSDFileRecordPo = new QZSDFileRecordPo("zSDFileRecordPo");

    /**
     * Built with this as its parent, so the inherited paths below resolve under this entity's
     * alias.
     */
    public final com.syvono.base.QBasePo _super = new com.syvono.base.QBasePo(this);

    /**
     * Each createString name must match the Java property name in ZSDFileRecordPo exactly; a
     * mismatch only shows up when a query that uses the path runs.
     */
    public final StringPath actionView = createString("actionView");

    public final StringPath bizId = createString("bizId");

    //inherited
    public final DateTimePath<java.util.Date> createTime = _super.createTime;

    public final StringPath docMemberList = createString("docMemberList");

    public final StringPath docPcUrl = createString("docPcUrl");

    public final StringPath docReceiverList = createString("docReceiverList");

    /**
     * DateTimePath allows range predicates such as between or after on the record times.
     */
    public final DateTimePath<java.util.Date> gmtCreateTime = createDateTime("gmtCreateTime", java.util.Date.class);

    public final DateTimePath<java.util.Date> gmtModifiedTime = createDateTime("gmtModifiedTime", java.util.Date.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath ipAddress = createString("ipAddress");

    public final BooleanPath isWorkSpace = createBoolean("isWorkSpace");

    public final StringPath operateModuleView = createString("operateModuleView");

    public final StringPath orgName = createString("orgName");

    public final StringPath platformView = createString("platformView");

    public final StringPath realName = createString("realName");

    public final StringPath receiverName = createString("receiverName");

    public final StringPath receiverTypeView = createString("receiverTypeView");

    public final StringPath resource = createString("resource");

    public final StringPath resourceExtension = createString("resourceExtension");

    /**
     * NumberPath gives comparisons and arithmetic, such as goe, on the byte size.
     */
    public final NumberPath<Long> resourceSize = createNumber("resourceSize", Long.class);

    public final NumberPath<Integer> status = createNumber("status", Integer.class);

    public final NumberPath<Long> targetSpaceId = createNumber("targetSpaceId", Long.class);

    //inherited
    public final DateTimePath<java.util.Date> updateTime = _super.updateTime;

    public final NumberPath<Long> workSpaceId = createNumber("workSpaceId", Long.class);

    public final StringPath workSpaceName = createString("workSpaceName");

    public final StringPath workSpacePcUrl = createString("workSpacePcUrl");

    public QZSDFileRecordPo(String variable) {
        super(ZSDFileRecordPo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so the new query type points at the same root and
     * alias.
     */
    public QZSDFileRecordPo(Path<? extends ZSDFileRecordPo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QZSDFileRecordPo(PathMetadata metadata) {
        super(ZSDFileRecordPo.class, metadata);
    }

}
