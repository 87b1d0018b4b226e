/*
 * Starts the Spring Boot application, scanning every package under com.syvono, with JPA auditing
 * on, and provides a Querydsl query factory.
 */
package com.syvono.malk;

import com.querydsl.jpa.impl.JPAQueryFactory;

import javax.persistence.EntityManager;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@EnableJpaAuditing
@SpringBootApplication(scanBasePackages = {"com.syvono"})
public class Boot {

    public static void main(String... args) {
        SpringApplication.run(Boot.class, args);
    }

    // Wraps the injected EntityManager so Querydsl queries run in the same JPA persistence
    // context.
    @Bean
    public JPAQueryFactory jpaQueryFactory(EntityManager entityManager) {
        return new JPAQueryFactory(entityManager);
    }

}
