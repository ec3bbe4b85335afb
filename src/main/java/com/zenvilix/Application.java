/*
 * Starts the Spring Boot context, takes the SmDeviceMngFxsService bean and prints its board-info
 * result as JSON.
 */
package com.zenvilix;

import com.google.gson.Gson;
import com.zenvilix.framework.web.service.SmDeviceMngFxsService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        SmDeviceMngFxsService service = SpringApplication.run(Application.class, args).getBean(SmDeviceMngFxsService.class);
        // Gson writes the returned AjaxResult map as a JSON object of its entries.
        System.out.println(new Gson().toJson(service.getFxsBoardIfo()));
    }
}
