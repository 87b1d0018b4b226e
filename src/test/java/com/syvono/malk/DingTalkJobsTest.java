/*
 * Boots the full application against an in-memory H2 database and a local Python HTTP server
 * launched from stubs/dingtalk.py. It then drives the /sync, /sync-bc and /test endpoints, the
 * sync client and the schedule task, and checks which bizIds end up saved. The server starts once
 * inside the property-source method, before the Spring context exists, and its address becomes
 * dingtalk.server. It is killed after all tests. Setting spel.scheduling=true makes
 * ZSDScheduleTask a bean. Each test empties the record table first, so each assertion sees only
 * that test's saves.
 */
package com.syvono.malk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syvono.malk.repository.dao.ZSDFileRecordDao;
import com.syvono.malk.repository.entity.ZSDFileRecordPo;
import com.syvono.malk.schedule.ZSDScheduleTask;
import com.syvono.malk.service.ZSDClient_File;
import com.syvono.utils.UtilMap;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Runs the DingTalk jobs against stubs/dingtalk.py, serving src/test/resources/fileAuditLogs.json
 * and one record of a minute ago.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:dingtalk", "spel.scheduling=true"})
@AutoConfigureMockMvc
class DingTalkJobsTest {

    // bizId of the extra record dated one minute before startup. It separates the latest quarter
    // hour from the fixture file's older records.
    private static final long NOW_BIZ_ID = 1;
    // Static because the static property method starts it and the static @AfterAll method stops
    // it.
    private static Process dingTalk;

    @Autowired
    private MockMvc mvc;
    @Autowired
    private ZSDFileRecordDao dao;
    @Autowired
    private ZSDClient_File zsdFileClient;
    @Autowired
    private ZSDScheduleTask scheduleTask;

    // Spring calls this before building the context, so the server has to be running and its port
    // known before any property is read.
    @DynamicPropertySource
    static void dingTalk(DynamicPropertyRegistry registry) throws Exception {
        JSONArray records = JSON.parseArray(new String(new ClassPathResource("fileAuditLogs.json").getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Sixty thousand ms back puts this record inside the schedule task's 900000 ms window, as
        // long as that test runs within fourteen minutes of startup.
        long now = System.currentTimeMillis() - 60000;
        records.add(UtilMap.map("gmtCreate, gmtModified, bizId, realName", now, now, NOW_BIZ_ID, "赵六"));
        Path file = Files.createTempFile("fileAuditLogs", ".json");
        // The server reads the fixture records plus the added record from this temporary file,
        // whose path it gets as its second argument.
        Files.writeString(file, records.toJSONString());
        int port;
        // Binding port 0 lets the operating system choose a free port. Closing the socket right
        // away frees that port for the Python process to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The process's output and errors both go to target/dingtalk.log.
        dingTalk = new ProcessBuilder("python3", "stubs/dingtalk.py", String.valueOf(port), file.toString())
                .redirectOutput(new File("target/dingtalk.log")).redirectErrorStream(true).start();
        // Connects again every 100 ms until the server accepts. The assertion fails once i reaches
        // 100, which is after 101 failed attempts, about ten seconds.
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("localhost", port)) {
                break;
            } catch (Exception e) {
                assertThat(i).as("DingTalk stand-in started").isLessThan(100);
                Thread.sleep(100);
            }
        }
        // The suppliers are read later, while the context is being built, so they pick up the port
        // chosen above.
        registry.add("dingtalk.server", () -> "http://localhost:" + port);
        registry.add("dingtalk.appKey", () -> "test-key");
        registry.add("dingtalk.appSecret", () -> "test-secret");
    }

    @AfterAll
    static void stopDingTalk() {
        dingTalk.destroy();
    }

    @BeforeEach
    void empty() {
        // The cached context and database are shared across tests, so saved rows would otherwise
        // leak into the next test's assertions.
        dao.deleteAll();
    }

    private List<String> savedBizIds() {
        return dao.findAll().stream().map(ZSDFileRecordPo::getBizId).toList();
    }

    @Test
    void syncSavesTheDaysRecords() throws Exception {
        // Dates are sent as yyyy-MM-dd. The test expects this one-day range to save five fixture
        // records and to leave out 109794444503.
        mvc.perform(post("/sync").param("startDate", "2023-07-10").param("endDate", "2023-07-10"))
                .andExpect(jsonPath("$.code").value(200));
        assertThat(savedBizIds()).contains("109794444101", "109794444200", "109794444265", "109794444301", "109794444402")
                .doesNotContain("109794444503");
        ZSDFileRecordPo plan = dao.findAll().stream().filter(record -> "109794444101".equals(record.getBizId())).findFirst().orElseThrow();
        // Comparing epoch milliseconds keeps the check independent of the JVM's time zone.
        assertThat(plan.getGmtCreateTime().getTime()).isEqualTo(1688950800000L);
        assertThat(plan.getGmtModifiedTime().getTime()).isEqualTo(1688950900000L);
        // docMemberList is expected to be stored as the JSON text of the member array.
        assertThat(plan.getDocMemberList()).isEqualTo("[{\"name\":\"张三\"}]");
        assertThat(plan.isWorkSpace()).isTrue();
        // Non-null audit times show that auditing ran when the sync saved the record.
        assertThat(plan.getCreateTime()).isNotNull();
        assertThat(plan.getUpdateTime()).isNotNull();
    }

    @Test
    void syncFollowsTheCursorPageAfterPage() {
        // With a page size of 2, the five records in this window span three pages. All five are
        // saved only if each page's last record is passed on as the next cursor.
        zsdFileClient.syncFileRecords(1688950800000L, 1688990400000L, 2, null);
        assertThat(savedBizIds()).containsExactlyInAnyOrder("109794444101", "109794444200", "109794444265", "109794444301", "109794444402");
    }

    @Test
    void syncBcSavesOnlyRecordsAfterItsCursor() throws Exception {
        // Expects the endpoint to start after its own cursor, so of the listed records only
        // 109794444301 gets saved.
        mvc.perform(post("/sync-bc")).andExpect(jsonPath("$.code").value(200));
        assertThat(savedBizIds()).contains("109794444301").doesNotContain("109794444200", "109794444265", "109794444402");
    }

    @Test
    void testAnswersOnePageWithNameAndSize() throws Exception {
        // With 109794444101 as the cursor and pageSize 2, the reply should hold the next two
        // records. The first record's size is shown as 1.50M, and the second has no size field at
        // all.
        mvc.perform(post("/test").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"startTime\":1688950000000,\"endTime\":1688990400000,\"pageSize\":2,\"preLastRecord\":{\"gmtCreate\":1688950800000,\"bizId\":109794444101}}"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].bizId").value(109794444200L))
                .andExpect(jsonPath("$.data[0].resourceName").value("roadmap.xlsx"))
                .andExpect(jsonPath("$.data[0].resourceSizeToM").value("1.50M"))
                .andExpect(jsonPath("$.data[1].resourceSizeToM").doesNotExist());
    }

    @Test
    void scheduleTaskSyncsTheLastQuarterHour() {
        // Called directly instead of waiting for the cron trigger, so the 15-minute window ends at
        // the moment of this call.
        scheduleTask.syncLatestFileRecords();
        assertThat(savedBizIds()).contains(String.valueOf(NOW_BIZ_ID)).doesNotContain("109794444101");
    }
}
