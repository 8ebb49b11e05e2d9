/*
 * Boots the Spring application that serves the seller endpoints.
 */
package com.yx.demo.center.xx;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Scanning com.dtyunxi as well registers the platform's beans, not just this module's.
 */
@SpringBootApplication(scanBasePackages = {"com.yx.demo", "com.dtyunxi"})
public class SellerExtendsApplication {
    public static void main(String[] args) {
        SpringApplication.run(SellerExtendsApplication.class, args);
    }
}
