/*
 * Starts the Spring Boot service for characteristic specs and their values, with annotation-driven
 * caching switched on for its beans.
 */
package com.ai.bss.characteristic.spec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

@SpringBootApplication
@EnableCaching
public class CharacteristicSpecApplication {

    public static void main(String[] args) {
        SpringApplication.run(CharacteristicSpecApplication.class, args);
    }
}
