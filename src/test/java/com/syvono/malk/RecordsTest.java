/*
 * Tests the record query and export endpoints and the Querydsl mapping against an in-memory H2
 * database, with no DingTalk server running. spel.scheduling is not set, so the schedule task bean
 * must be absent. Before each test the table is emptied and three records are saved one hour
 * apart: bizId 1 is the oldest and 3 the newest. Records 1 and 3 belong to 张三 and are in a work
 * space, and the filter and export tests rely on that. Export and the 500-code failure path are
 * checked through the responses McExceptionHandler writes.
 */
package com.syvono.malk;

import com.querydsl.jpa.impl.JPAQueryFactory;
import com.syvono.malk.repository.dao.ZSDFileRecordDao;
import com.syvono.malk.repository.entity.QZSDFileRecordPo;
import com.syvono.malk.repository.entity.ZSDFileRecordPo;
import com.syvono.malk.schedule.ZSDScheduleTask;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * This database name differs from DingTalkJobsTest's, so the two test classes never share rows.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:records")
@AutoConfigureMockMvc
class RecordsTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private ZSDFileRecordDao dao;
    @Autowired
    private JPAQueryFactory queryFactory;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private ApplicationContext context;

    /**
     * Base creation time. The other records are created 3600000 ms (one hour) and 7200000 ms (two
     * hours) after it.
     */
    private final Date oldest = new Date(1688950800000L);
    /**
     * Kept so the Querydsl test can look up its database id.
     */
    private ZSDFileRecordPo plan;

    @BeforeEach
    void records() {
        dao.deleteAll();
        // 5242880 bytes is 5 × 1024 × 1024, which the export shows as 5.00M.
        plan = dao.save(ZSDFileRecordPo.builder().bizId("1").realName("张三").actionView("下载").workSpaceName("产品知识库").isWorkSpace(true)
                .workSpacePcUrl("https://example.invalid/space/1").gmtCreateTime(oldest).resource("plan").resourceExtension("pdf").resourceSize(5242880L).build());
        dao.save(ZSDFileRecordPo.builder().bizId("2").realName("李四").actionView("分享").receiverName("王五")
                .gmtCreateTime(new Date(oldest.getTime() + 3600000)).build());
        dao.save(ZSDFileRecordPo.builder().bizId("3").realName("张三").actionView("打开").workSpaceName("研发知识库").isWorkSpace(true)
                .gmtCreateTime(new Date(oldest.getTime() + 7200000)).build());
    }

    private ResultActions query(String body) throws Exception {
        return mvc.perform(post("/records/query").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void startsWithRecordTableAndNoScheduleTask() {
        // record_file is the table the entity maps to. Its three rows come from the saves in
        // records().
        assertThat(jdbc.queryForObject("select count(*) from record_file", Integer.class)).isEqualTo(3);
        // Without spel.scheduling, the ConditionalOnProperty on ZSDScheduleTask keeps that bean
        // out of the context.
        assertThat(context.getBeansOfType(ZSDScheduleTask.class)).isEmpty();
    }

    @Test
    void queryPagesNewestFirst() throws Exception {
        // pageIndex counts from 1. Page 1 of size 2 holds the two newest records, 3 then 2, and
        // page 2 holds the remaining record 1.
        query("{\"pageIndex\":1,\"pageSize\":2}")
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.totalElements").value(3))
                .andExpect(jsonPath("$.data.content[*].bizId", contains("3", "2")));
        query("{\"pageIndex\":2,\"pageSize\":2}").andExpect(jsonPath("$.data.content[*].bizId", contains("1")));
    }

    @Test
    void queryFiltersByEqualLikeAndTimeRange() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The window runs from 30 to 90 minutes after the oldest record, and only record 2, at 60
        // minutes, falls inside it.
        String start = format.format(new Date(oldest.getTime() + 1800000)), end = format.format(new Date(oldest.getTime() + 5400000));
        // Name and work-space flag both match here, so both of 张三's records come back, newest
        // first.
        query("{\"pageIndex\":1,\"pageSize\":10,\"realName\":\"张三\",\"isWorkSpace\":true}")
                .andExpect(jsonPath("$.data.content[*].bizId", contains("3", "1")));
        // workSpaceName matches as a substring, so 研发 finds 研发知识库 but not 产品知识库.
        query("{\"pageIndex\":1,\"pageSize\":10,\"workSpaceName\":\"研发\"}")
                .andExpect(jsonPath("$.data.content[*].bizId", contains("3")));
        // The empty realName is expected to be ignored, not to match only blank names.
        query("{\"pageIndex\":1,\"pageSize\":10,\"startTime\":\"" + start + "\",\"endTime\":\"" + end + "\",\"realName\":\"\"}")
                .andExpect(jsonPath("$.data.content[*].bizId", contains("2")));
    }

    @Test
    void queryWithoutPageSizeAnswersFailure() throws Exception {
        // A missing pageSize gets McException's missing-parameter message in a body with code 500.
        query("{\"pageIndex\":1}")
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.message").value("缺少参数: pageSize"));
    }

    @Test
    void querydslFindsByInheritedPaths() {
        // id and createTime are BasePo fields, so this checks that the inherited paths resolve on
        // the entity's query type.
        QZSDFileRecordPo record = QZSDFileRecordPo.zSDFileRecordPo;
        List<ZSDFileRecordPo> found = queryFactory.selectFrom(record)
                .where(record.id.eq(plan.getId()), record.createTime.isNotNull(), record.isWorkSpace.isTrue())
                .fetch();
        assertThat(found).extracting(ZSDFileRecordPo::getBizId).containsExactly("1");
    }

    @Test
    void exportSendsXlsxOfMatchingRecords() throws Exception {
        // The body takes the same filter fields as the query endpoint. 张三 matches two records, so
        // the sheet holds a caption row and two data rows.
        byte[] xlsx = mvc.perform(post("/records/export").contentType(MediaType.APPLICATION_JSON).content("{\"realName\":\"张三\"}"))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            DataFormatter text = new DataFormatter();
            List<String> header = new ArrayList<>();
            workbook.getSheetAt(0).getRow(0).forEach(cell -> header.add(text.formatCellValue(cell)));
            assertThat(header).containsExactly("员工姓名", "操作终端", "操作类型", "操作来源", "知识库名称", "知识库链接", "操作时间", "接收方名称", "接收方类型", "文件名称", "文件类型", "文件大小", "文件所属组织");
            assertThat(workbook.getSheetAt(0).getLastRowNum()).isEqualTo(2);
            // Row 2 holds plan, the older record, so the export also lists records newest first.
            Row row = workbook.getSheetAt(0).getRow(2);
            assertThat(text.formatCellValue(row.getCell(0))).isEqualTo("张三");
            assertThat(text.formatCellValue(row.getCell(5))).isEqualTo("https://example.invalid/space/1");
            // The time is expected as yyyy-MM-dd HH:mm:ss text in the JVM's default zone.
            assertThat(text.formatCellValue(row.getCell(6))).isEqualTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldest));
            assertThat(text.formatCellValue(row.getCell(11))).isEqualTo("5.00M");
        }
    }

    @Test
    @Transactional
    void exportOverOneHundredThousandRowsIsRefused() throws Exception {
        // H2's system_range adds 100000 rows to the three saved ones, 100003 in all, which is over
        // the export limit.
        jdbc.update("insert into record_file (is_work_space) select false from system_range(1, 100000)");
        mvc.perform(post("/records/export").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.message").value("单次导出不能超过10万条数据!"));
    }
}
