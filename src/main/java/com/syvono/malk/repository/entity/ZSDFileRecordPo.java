/*
 * JPA entity for the record_file table, holding a flat set of string, number, date and boolean
 * properties for one record. Instances are filled through the setters, the all-args constructor,
 * or the nested builder, whose build() forwards every collected value to that constructor. The
 * isWorkSpace flag has one shared default from defaultIsWorkSpace(); setWorkSpaceName recomputes
 * the flag from whether the name is blank, while the constructor and builder store it as given.
 * The megabyte text is derived from resourceSize by getResourceSizeToM rather than read from its
 * @Transient field. equals, hashCode and toString all go through the getters, so they see that
 * derived text.
 */
package com.syvono.malk.repository.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.syvono.base.BasePo;
import com.syvono.utils.UtilString;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Table(name = "record_file")
public class ZSDFileRecordPo extends BasePo {

    private static final Logger log = LoggerFactory.getLogger(ZSDFileRecordPo.class);

    /**
     * 人员姓名
     */
    private String realName;

    /**
     * 平台视图
     */
    private String platformView;

    /**
     * 操作记录视图
     */
    private String actionView;

    /**
     * 操作模块视图
     */
    private String operateModuleView;

    /**
     * Written by setWorkSpaceName, which recomputes isWorkSpace in the same call, whereas the
     * all-args constructor and the builder store it without touching the flag.
     */
    private String workSpaceName;

    /**
     * 是否在协作空间
     */
    private boolean isWorkSpace = defaultIsWorkSpace();

    /**
     * Single source of the isWorkSpace default. Both the field initializer and the builder use it
     * when isWorkSpace was never called, so both paths start from false.
     */
    private static boolean defaultIsWorkSpace() {
        // Changing this value moves the default for both the no-arg constructor and
        // builder.build() when isWorkSpace(...) was not called; the all-args constructor ignores
        // it because the flag is one of its arguments.
        return false;
    }

    /**
     * 协作空间pc url
     */
    private String workSpacePcUrl;

    /**
     * 公文的pc链接
     */
    private String docPcUrl;

    /**
     * 公文成员列表
     */
    private String docMemberList;

    /**
     * 公文签收状态列表
     */
    private String docReceiverList;

    /**
     * 记录创建时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreateTime;

    /**
     * 记录修改时间
     */
    @Temporal(TemporalType.TIMESTAMP)

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtModifiedTime;

    /**
     * 接收人姓名
     */
    private String receiverName;

    /**
     * 接收人类型
     */
    private String receiverTypeView;

    /**
     * 文件状态
     */
    private Integer status;

    /**
     * 资源-文件或图片
     */
    private String resource;

    /**
     * 资源后缀
     */
    private String resourceExtension;

    /**
     *资源大小(byte)
     */
    private Long resourceSize;

    /**
     *资源大小(M)
     */
    @Transient
    private String resourceSizeToM;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 源ip地址
     */
    private String ipAddress;

    /**
     * 目标空间id
     */
    private Long targetSpaceId;

    /**
     * 业务id
     */
    private String bizId;

    /**
     * 协作空间id
     */
    private Long workSpaceId;

    // 设置协作空间名称时同步更新是否在协作空间
    public void setWorkSpaceName(String workSpaceName) {
        this.workSpaceName = workSpaceName;
        // StringUtils.isNotBlank treats null, empty and whitespace-only text as blank, so
        // setWorkSpaceName(null), setWorkSpaceName("") and setWorkSpaceName("  ") all clear the
        // flag, while setWorkSpaceName("A") sets it; whichever of this setter and setWorkSpace
        // runs last decides the stored flag.
        this.isWorkSpace = StringUtils.isNotBlank(workSpaceName);
    }

    /**
     *获取M单位
     */
    public String getResourceSizeToM(){
        // String.valueOf on a null Long returns the four-letter text "null" rather than a null
        // reference, so the check receives that text when no size is stored; what counts as
        // present is decided by UtilString.isNotBlankCompatNull.
        if (UtilString.isNotBlankCompatNull(String.valueOf(resourceSize))){
            // The Long is unboxed and converted to float by the first division, then divided twice
            // by 1024: 1572864 bytes gives 1536, then 1.5, which stringFormatFixed turns into text
            // before "M" is appended. A float keeps 24 bits of mantissa, so byte counts above
            // 16777216 may be rounded before dividing.
            return UtilString.stringFormatFixed(resourceSize / 1024f / 1024f) + "M";
        }
        // Returned whenever the check fails, so callers get empty text rather than null, and
        // equals and hashCode then compare and hash that empty text.
        return "";

    }

    /**
     * Each call returns a fresh builder with every field unset, so separate builds never share
     * builder state.
     */
    public static ZSDFileRecordPoBuilder builder() {
        return new ZSDFileRecordPoBuilder();
    }

    public String getRealName() {
        return this.realName;
    }

    public String getPlatformView() {
        return this.platformView;
    }

    public String getActionView() {
        return this.actionView;
    }

    public String getOperateModuleView() {
        return this.operateModuleView;
    }

    public String getWorkSpaceName() {
        return this.workSpaceName;
    }

    /**
     * Under JavaBean naming, this getter and setWorkSpace form a boolean property called
     * workSpace; the getter only reads the flag and does not look at workSpaceName.
     */
    public boolean isWorkSpace() {
        return this.isWorkSpace;
    }

    public String getWorkSpacePcUrl() {
        return this.workSpacePcUrl;
    }

    public String getDocPcUrl() {
        return this.docPcUrl;
    }

    public String getDocMemberList() {
        return this.docMemberList;
    }

    public String getDocReceiverList() {
        return this.docReceiverList;
    }

    public Date getGmtCreateTime() {
        return this.gmtCreateTime;
    }

    public Date getGmtModifiedTime() {
        return this.gmtModifiedTime;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverTypeView() {
        return this.receiverTypeView;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getResource() {
        return this.resource;
    }

    public String getResourceExtension() {
        return this.resourceExtension;
    }

    public Long getResourceSize() {
        return this.resourceSize;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public Long getTargetSpaceId() {
        return this.targetSpaceId;
    }

    public String getBizId() {
        return this.bizId;
    }

    public Long getWorkSpaceId() {
        return this.workSpaceId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPlatformView(String platformView) {
        this.platformView = platformView;
    }

    public void setActionView(String actionView) {
        this.actionView = actionView;
    }

    public void setOperateModuleView(String operateModuleView) {
        this.operateModuleView = operateModuleView;
    }

    /**
     * Stores the flag as given without checking workSpaceName, so a later setWorkSpaceName call
     * overwrites it, and it overrides an earlier one.
     */
    public void setWorkSpace(boolean isWorkSpace) {
        this.isWorkSpace = isWorkSpace;
    }

    public void setWorkSpacePcUrl(String workSpacePcUrl) {
        this.workSpacePcUrl = workSpacePcUrl;
    }

    public void setDocPcUrl(String docPcUrl) {
        this.docPcUrl = docPcUrl;
    }

    public void setDocMemberList(String docMemberList) {
        this.docMemberList = docMemberList;
    }

    public void setDocReceiverList(String docReceiverList) {
        this.docReceiverList = docReceiverList;
    }

    public void setGmtCreateTime(Date gmtCreateTime) {
        this.gmtCreateTime = gmtCreateTime;
    }

    public void setGmtModifiedTime(Date gmtModifiedTime) {
        this.gmtModifiedTime = gmtModifiedTime;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverTypeView(String receiverTypeView) {
        this.receiverTypeView = receiverTypeView;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResourceExtension(String resourceExtension) {
        this.resourceExtension = resourceExtension;
    }

    /**
     * Because getResourceSizeToM derives its text from this value, changing it also changes what
     * toString, equals and hashCode produce.
     */
    public void setResourceSize(Long resourceSize) {
        this.resourceSize = resourceSize;
    }

    public void setResourceSizeToM(String resourceSizeToM) {
        this.resourceSizeToM = resourceSizeToM;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setTargetSpaceId(Long targetSpaceId) {
        this.targetSpaceId = targetSpaceId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setWorkSpaceId(Long workSpaceId) {
        this.workSpaceId = workSpaceId;
    }

    /**
     * Two records are equal only when every property declared in this class matches, compared
     * through the getters, with null equal only to null. Inherited BasePo state is not compared
     * because super.equals is never called, and the megabyte text compared is the derived value,
     * not the stored field.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZSDFileRecordPo)) return false;
        ZSDFileRecordPo other = (ZSDFileRecordPo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain ZSDFileRecordPo instances.
        if (!other.canEqual(this)) return false;
        Object this$realName = this.getRealName();
        Object other$realName = other.getRealName();
        if (this$realName == null ? other$realName != null : !this$realName.equals(other$realName)) return false;
        Object this$platformView = this.getPlatformView();
        Object other$platformView = other.getPlatformView();
        if (this$platformView == null ? other$platformView != null : !this$platformView.equals(other$platformView))
            return false;
        Object this$actionView = this.getActionView();
        Object other$actionView = other.getActionView();
        if (this$actionView == null ? other$actionView != null : !this$actionView.equals(other$actionView))
            return false;
        Object this$operateModuleView = this.getOperateModuleView();
        Object other$operateModuleView = other.getOperateModuleView();
        if (this$operateModuleView == null ? other$operateModuleView != null : !this$operateModuleView.equals(other$operateModuleView))
            return false;
        Object this$workSpaceName = this.getWorkSpaceName();
        Object other$workSpaceName = other.getWorkSpaceName();
        if (this$workSpaceName == null ? other$workSpaceName != null : !this$workSpaceName.equals(other$workSpaceName))
            return false;
        // The flag is a primitive boolean, so it is compared with != instead of the null-aware
        // pattern used for the object properties.
        if (this.isWorkSpace() != other.isWorkSpace()) return false;
        Object this$workSpacePcUrl = this.getWorkSpacePcUrl();
        Object other$workSpacePcUrl = other.getWorkSpacePcUrl();
        if (this$workSpacePcUrl == null ? other$workSpacePcUrl != null : !this$workSpacePcUrl.equals(other$workSpacePcUrl))
            return false;
        Object this$docPcUrl = this.getDocPcUrl();
        Object other$docPcUrl = other.getDocPcUrl();
        if (this$docPcUrl == null ? other$docPcUrl != null : !this$docPcUrl.equals(other$docPcUrl)) return false;
        Object this$docMemberList = this.getDocMemberList();
        Object other$docMemberList = other.getDocMemberList();
        if (this$docMemberList == null ? other$docMemberList != null : !this$docMemberList.equals(other$docMemberList))
            return false;
        Object this$docReceiverList = this.getDocReceiverList();
        Object other$docReceiverList = other.getDocReceiverList();
        if (this$docReceiverList == null ? other$docReceiverList != null : !this$docReceiverList.equals(other$docReceiverList))
            return false;
        Object this$gmtCreateTime = this.getGmtCreateTime();
        Object other$gmtCreateTime = other.getGmtCreateTime();
        if (this$gmtCreateTime == null ? other$gmtCreateTime != null : !this$gmtCreateTime.equals(other$gmtCreateTime))
            return false;
        Object this$gmtModifiedTime = this.getGmtModifiedTime();
        Object other$gmtModifiedTime = other.getGmtModifiedTime();
        if (this$gmtModifiedTime == null ? other$gmtModifiedTime != null : !this$gmtModifiedTime.equals(other$gmtModifiedTime))
            return false;
        Object this$receiverName = this.getReceiverName();
        Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        Object this$receiverTypeView = this.getReceiverTypeView();
        Object other$receiverTypeView = other.getReceiverTypeView();
        if (this$receiverTypeView == null ? other$receiverTypeView != null : !this$receiverTypeView.equals(other$receiverTypeView))
            return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$resource = this.getResource();
        Object other$resource = other.getResource();
        if (this$resource == null ? other$resource != null : !this$resource.equals(other$resource)) return false;
        Object this$resourceExtension = this.getResourceExtension();
        Object other$resourceExtension = other.getResourceExtension();
        if (this$resourceExtension == null ? other$resourceExtension != null : !this$resourceExtension.equals(other$resourceExtension))
            return false;
        Object this$resourceSize = this.getResourceSize();
        Object other$resourceSize = other.getResourceSize();
        if (this$resourceSize == null ? other$resourceSize != null : !this$resourceSize.equals(other$resourceSize))
            return false;
        // Both sides are recomputed from resourceSize here, so two records with equal resourceSize
        // agree on this step whatever was stored through setResourceSizeToM.
        Object this$resourceSizeToM = this.getResourceSizeToM();
        Object other$resourceSizeToM = other.getResourceSizeToM();
        if (this$resourceSizeToM == null ? other$resourceSizeToM != null : !this$resourceSizeToM.equals(other$resourceSizeToM))
            return false;
        Object this$orgName = this.getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        Object this$ipAddress = this.getIpAddress();
        Object other$ipAddress = other.getIpAddress();
        if (this$ipAddress == null ? other$ipAddress != null : !this$ipAddress.equals(other$ipAddress)) return false;
        Object this$targetSpaceId = this.getTargetSpaceId();
        Object other$targetSpaceId = other.getTargetSpaceId();
        if (this$targetSpaceId == null ? other$targetSpaceId != null : !this$targetSpaceId.equals(other$targetSpaceId))
            return false;
        Object this$bizId = this.getBizId();
        Object other$bizId = other.getBizId();
        if (this$bizId == null ? other$bizId != null : !this$bizId.equals(other$bizId)) return false;
        Object this$workSpaceId = this.getWorkSpaceId();
        Object other$workSpaceId = other.getWorkSpaceId();
        if (this$workSpaceId == null ? other$workSpaceId != null : !this$workSpaceId.equals(other$workSpaceId))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to refuse equality with base instances; equals
     * calls it on the other object, not on this one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ZSDFileRecordPo;
    }

    /**
     * Folds each property into a running value: result starts at 1, and each step is result * 59
     * plus the property's hash, with 43 for null, so a null realName makes the first step 1 * 59 +
     * 43 = 102. Int arithmetic wraps on overflow, so large totals can turn negative rather than
     * failing. Properties follow the same set and order as equals, so equal records hash equally.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $realName = this.getRealName();
        result = result * PRIME + ($realName == null ? 43 : $realName.hashCode());
        Object $platformView = this.getPlatformView();
        result = result * PRIME + ($platformView == null ? 43 : $platformView.hashCode());
        Object $actionView = this.getActionView();
        result = result * PRIME + ($actionView == null ? 43 : $actionView.hashCode());
        Object $operateModuleView = this.getOperateModuleView();
        result = result * PRIME + ($operateModuleView == null ? 43 : $operateModuleView.hashCode());
        Object $workSpaceName = this.getWorkSpaceName();
        result = result * PRIME + ($workSpaceName == null ? 43 : $workSpaceName.hashCode());
        // The boolean contributes 79 for true and 97 for false, so two records differing only in
        // isWorkSpace get different hashes.
        result = result * PRIME + (this.isWorkSpace() ? 79 : 97);
        Object $workSpacePcUrl = this.getWorkSpacePcUrl();
        result = result * PRIME + ($workSpacePcUrl == null ? 43 : $workSpacePcUrl.hashCode());
        Object $docPcUrl = this.getDocPcUrl();
        result = result * PRIME + ($docPcUrl == null ? 43 : $docPcUrl.hashCode());
        Object $docMemberList = this.getDocMemberList();
        result = result * PRIME + ($docMemberList == null ? 43 : $docMemberList.hashCode());
        Object $docReceiverList = this.getDocReceiverList();
        result = result * PRIME + ($docReceiverList == null ? 43 : $docReceiverList.hashCode());
        Object $gmtCreateTime = this.getGmtCreateTime();
        result = result * PRIME + ($gmtCreateTime == null ? 43 : $gmtCreateTime.hashCode());
        Object $gmtModifiedTime = this.getGmtModifiedTime();
        result = result * PRIME + ($gmtModifiedTime == null ? 43 : $gmtModifiedTime.hashCode());
        Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        Object $receiverTypeView = this.getReceiverTypeView();
        result = result * PRIME + ($receiverTypeView == null ? 43 : $receiverTypeView.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $resource = this.getResource();
        result = result * PRIME + ($resource == null ? 43 : $resource.hashCode());
        Object $resourceExtension = this.getResourceExtension();
        result = result * PRIME + ($resourceExtension == null ? 43 : $resourceExtension.hashCode());
        Object $resourceSize = this.getResourceSize();
        result = result * PRIME + ($resourceSize == null ? 43 : $resourceSize.hashCode());
        // Hashes the derived megabyte text rather than the stored field, matching what equals
        // compares.
        Object $resourceSizeToM = this.getResourceSizeToM();
        result = result * PRIME + ($resourceSizeToM == null ? 43 : $resourceSizeToM.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $ipAddress = this.getIpAddress();
        result = result * PRIME + ($ipAddress == null ? 43 : $ipAddress.hashCode());
        Object $targetSpaceId = this.getTargetSpaceId();
        result = result * PRIME + ($targetSpaceId == null ? 43 : $targetSpaceId.hashCode());
        Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        Object $workSpaceId = this.getWorkSpaceId();
        result = result * PRIME + ($workSpaceId == null ? 43 : $workSpaceId.hashCode());
        return result;
    }

    /**
     * Built from the getters, so resourceSizeToM shows the derived text and isWorkSpace shows the
     * current flag; a null property prints as the text null.
     */
    public String toString() {
        return "ZSDFileRecordPo(realName=" + this.getRealName() + ", platformView=" + this.getPlatformView() + ", actionView=" + this.getActionView() + ", operateModuleView=" + this.getOperateModuleView() + ", workSpaceName=" + this.getWorkSpaceName() + ", isWorkSpace=" + this.isWorkSpace() + ", workSpacePcUrl=" + this.getWorkSpacePcUrl() + ", docPcUrl=" + this.getDocPcUrl() + ", docMemberList=" + this.getDocMemberList() + ", docReceiverList=" + this.getDocReceiverList() + ", gmtCreateTime=" + this.getGmtCreateTime() + ", gmtModifiedTime=" + this.getGmtModifiedTime() + ", receiverName=" + this.getReceiverName() + ", receiverTypeView=" + this.getReceiverTypeView() + ", status=" + this.getStatus() + ", resource=" + this.getResource() + ", resourceExtension=" + this.getResourceExtension() + ", resourceSize=" + this.getResourceSize() + ", resourceSizeToM=" + this.getResourceSizeToM() + ", orgName=" + this.getOrgName() + ", ipAddress=" + this.getIpAddress() + ", targetSpaceId=" + this.getTargetSpaceId() + ", bizId=" + this.getBizId() + ", workSpaceId=" + this.getWorkSpaceId() + ")";
    }

    /**
     * Assigns every argument straight to its field without going through setWorkSpaceName, so
     * isWorkSpace is stored as passed even when it disagrees with workSpaceName; build() creates
     * its records through this constructor.
     */
    public ZSDFileRecordPo(String realName, String platformView, String actionView, String operateModuleView,
            String workSpaceName, boolean isWorkSpace, String workSpacePcUrl, String docPcUrl, String docMemberList,
            String docReceiverList, Date gmtCreateTime, Date gmtModifiedTime, String receiverName,
            String receiverTypeView, Integer status, String resource, String resourceExtension, Long resourceSize,
            String resourceSizeToM, String orgName, String ipAddress, Long targetSpaceId, String bizId,
            Long workSpaceId) {
        this.realName = realName;
        this.platformView = platformView;
        this.actionView = actionView;
        this.operateModuleView = operateModuleView;
        this.workSpaceName = workSpaceName;
        // Taken from the argument rather than derived: passing workSpaceName "A" with isWorkSpace
        // false leaves the flag false.
        this.isWorkSpace = isWorkSpace;
        this.workSpacePcUrl = workSpacePcUrl;
        this.docPcUrl = docPcUrl;
        this.docMemberList = docMemberList;
        this.docReceiverList = docReceiverList;
        this.gmtCreateTime = gmtCreateTime;
        this.gmtModifiedTime = gmtModifiedTime;
        this.receiverName = receiverName;
        this.receiverTypeView = receiverTypeView;
        this.status = status;
        this.resource = resource;
        this.resourceExtension = resourceExtension;
        this.resourceSize = resourceSize;
        this.resourceSizeToM = resourceSizeToM;
        this.orgName = orgName;
        this.ipAddress = ipAddress;
        this.targetSpaceId = targetSpaceId;
        this.bizId = bizId;
        this.workSpaceId = workSpaceId;
    }

    /**
     * Leaves every object property null and isWorkSpace at the false default from its field
     * initializer; JPA needs this no-argument form to create entities when loading rows.
     */
    public ZSDFileRecordPo() {
    }

    /**
     * Collects values through chained calls and hands them all to the all-args constructor in
     * build(); object properties never set arrive there as null.
     */
    public static class ZSDFileRecordPoBuilder {
        private String realName;
        private String platformView;
        private String actionView;
        private String operateModuleView;
        private String workSpaceName;
        /**
         * Records whether isWorkSpace(...) was called at all, so build() can tell an explicit
         * false from an untouched flag and consults defaultIsWorkSpace() only in the second case.
         */
        private boolean isWorkSpace$set;
        private boolean isWorkSpace$value;
        private String workSpacePcUrl;
        private String docPcUrl;
        private String docMemberList;
        private String docReceiverList;
        private Date gmtCreateTime;
        private Date gmtModifiedTime;
        private String receiverName;
        private String receiverTypeView;
        private Integer status;
        private String resource;
        private String resourceExtension;
        private Long resourceSize;
        private String resourceSizeToM;
        private String orgName;
        private String ipAddress;
        private Long targetSpaceId;
        private String bizId;
        private Long workSpaceId;

        /**
         * Package-private, so code outside this package obtains a builder through
         * ZSDFileRecordPo.builder().
         */
        ZSDFileRecordPoBuilder() {
        }

        public ZSDFileRecordPoBuilder realName(String realName) {
            this.realName = realName;
            return this;
        }

        public ZSDFileRecordPoBuilder platformView(String platformView) {
            this.platformView = platformView;
            return this;
        }

        public ZSDFileRecordPoBuilder actionView(String actionView) {
            this.actionView = actionView;
            return this;
        }

        public ZSDFileRecordPoBuilder operateModuleView(String operateModuleView) {
            this.operateModuleView = operateModuleView;
            return this;
        }

        public ZSDFileRecordPoBuilder workSpaceName(String workSpaceName) {
            this.workSpaceName = workSpaceName;
            return this;
        }

        /**
         * Sets both the value and the set marker; calling it twice keeps the last value.
         */
        public ZSDFileRecordPoBuilder isWorkSpace(boolean isWorkSpace) {
            this.isWorkSpace$value = isWorkSpace;
            this.isWorkSpace$set = true;
            return this;
        }

        public ZSDFileRecordPoBuilder workSpacePcUrl(String workSpacePcUrl) {
            this.workSpacePcUrl = workSpacePcUrl;
            return this;
        }

        public ZSDFileRecordPoBuilder docPcUrl(String docPcUrl) {
            this.docPcUrl = docPcUrl;
            return this;
        }

        public ZSDFileRecordPoBuilder docMemberList(String docMemberList) {
            this.docMemberList = docMemberList;
            return this;
        }

        public ZSDFileRecordPoBuilder docReceiverList(String docReceiverList) {
            this.docReceiverList = docReceiverList;
            return this;
        }

        public ZSDFileRecordPoBuilder gmtCreateTime(Date gmtCreateTime) {
            this.gmtCreateTime = gmtCreateTime;
            return this;
        }

        public ZSDFileRecordPoBuilder gmtModifiedTime(Date gmtModifiedTime) {
            this.gmtModifiedTime = gmtModifiedTime;
            return this;
        }

        public ZSDFileRecordPoBuilder receiverName(String receiverName) {
            this.receiverName = receiverName;
            return this;
        }

        public ZSDFileRecordPoBuilder receiverTypeView(String receiverTypeView) {
            this.receiverTypeView = receiverTypeView;
            return this;
        }

        public ZSDFileRecordPoBuilder status(Integer status) {
            this.status = status;
            return this;
        }

        public ZSDFileRecordPoBuilder resource(String resource) {
            this.resource = resource;
            return this;
        }

        public ZSDFileRecordPoBuilder resourceExtension(String resourceExtension) {
            this.resourceExtension = resourceExtension;
            return this;
        }

        public ZSDFileRecordPoBuilder resourceSize(Long resourceSize) {
            this.resourceSize = resourceSize;
            return this;
        }

        public ZSDFileRecordPoBuilder resourceSizeToM(String resourceSizeToM) {
            this.resourceSizeToM = resourceSizeToM;
            return this;
        }

        public ZSDFileRecordPoBuilder orgName(String orgName) {
            this.orgName = orgName;
            return this;
        }

        public ZSDFileRecordPoBuilder ipAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public ZSDFileRecordPoBuilder targetSpaceId(Long targetSpaceId) {
            this.targetSpaceId = targetSpaceId;
            return this;
        }

        public ZSDFileRecordPoBuilder bizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public ZSDFileRecordPoBuilder workSpaceId(Long workSpaceId) {
            this.workSpaceId = workSpaceId;
            return this;
        }

        /**
         * May be called repeatedly; each call creates a new record from the current builder
         * values, and the builder keeps those values for later calls.
         */
        public ZSDFileRecordPo build() {
            boolean isWorkSpace$value = this.isWorkSpace$value;
            // An unset flag falls back to the shared default, so
            // builder().workSpaceName("A").build() yields workSpaceName "A" with isWorkSpace
            // false, because build() never looks at workSpaceName.
            if (!this.isWorkSpace$set) {
                isWorkSpace$value = ZSDFileRecordPo.defaultIsWorkSpace();
            }
            // Argument order must match the all-args constructor's parameter list exactly; many
            // neighbouring parameters share type String, so a swap would still compile and store
            // values in the wrong properties.
            return new ZSDFileRecordPo(realName, platformView, actionView, operateModuleView, workSpaceName, isWorkSpace$value, workSpacePcUrl, docPcUrl, docMemberList, docReceiverList, gmtCreateTime, gmtModifiedTime, receiverName, receiverTypeView, status, resource, resourceExtension, resourceSize, resourceSizeToM, orgName, ipAddress, targetSpaceId, bizId, workSpaceId);
        }

        /**
         * Prints the raw isWorkSpace$value, which reads false when isWorkSpace(...) was never
         * called, and leaves out the isWorkSpace$set marker.
         */
        public String toString() {
            return "ZSDFileRecordPo.ZSDFileRecordPoBuilder(realName=" + this.realName + ", platformView=" + this.platformView + ", actionView=" + this.actionView + ", operateModuleView=" + this.operateModuleView + ", workSpaceName=" + this.workSpaceName + ", isWorkSpace=" + this.isWorkSpace$value + ", workSpacePcUrl=" + this.workSpacePcUrl + ", docPcUrl=" + this.docPcUrl + ", docMemberList=" + this.docMemberList + ", docReceiverList=" + this.docReceiverList + ", gmtCreateTime=" + this.gmtCreateTime + ", gmtModifiedTime=" + this.gmtModifiedTime + ", receiverName=" + this.receiverName + ", receiverTypeView=" + this.receiverTypeView + ", status=" + this.status + ", resource=" + this.resource + ", resourceExtension=" + this.resourceExtension + ", resourceSize=" + this.resourceSize + ", resourceSizeToM=" + this.resourceSizeToM + ", orgName=" + this.orgName + ", ipAddress=" + this.ipAddress + ", targetSpaceId=" + this.targetSpaceId + ", bizId=" + this.bizId + ", workSpaceId=" + this.workSpaceId + ")";
        }
    }
}
