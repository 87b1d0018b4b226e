/*
 * Every 15 minutes this job asks the file service to sync the file operation records of the past
 * 15 minutes, starting with no cursor and 500 records per page. The bean only exists when the
 * spel.scheduling property is set and not false.
 */
package com.syvono.malk.schedule;

import com.syvono.malk.service.ZSDClient_File;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@Configuration
@EnableScheduling
@ConditionalOnProperty(name = "spel.scheduling")
public class ZSDScheduleTask {
    private static final Logger log = LoggerFactory.getLogger(ZSDScheduleTask.class);

    @Autowired
    private ZSDClient_File zsdClient_file;

    @Scheduled(cron = "0 0/15 * * * ?")
    public void syncLatestFileRecords() {
        try {
            long endTime = new Date().getTime();
            //最近15分钟
            long startTime = endTime - 900000L;
            // The null cursor starts at the first page. Exceptions are only printed, so one failed
            // run does not stop later runs.
            zsdClient_file.syncFileRecords(startTime, endTime, 500, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
