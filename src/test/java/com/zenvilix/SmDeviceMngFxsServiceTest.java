/*
 * Checks the service's board-info result in a Spring Boot context: code 200 and the stub's text
 * while FxsBoard is published, code 500 otherwise.
 */
package com.zenvilix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenvilix.common.core.domain.AjaxResult;
import com.zenvilix.framework.web.service.SmDeviceMngFxsService;
import com.zenvilix.stub.FxsBoard;

import jakarta.xml.ws.Endpoint;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class SmDeviceMngFxsServiceTest {

    @Autowired
    private SmDeviceMngFxsService service;

    @Test
    void boardInfoIsTheBoardsAnswer() {
        Endpoint endpoint = Endpoint.publish(FxsBoard.ADDRESS, new FxsBoard());
        try {
            AjaxResult result = service.getFxsBoardIfo();
            assertEquals(200, result.get("code"));
            // The data entry is cast to Object[], and its first element must equal the stub's
            // reply.
            assertEquals("FXS board: 1, ports: 8", ((Object[]) result.get("data"))[0]);
        } finally {
            // Stopping in finally frees the port, so the other test finds no board.
            endpoint.stop();
        }
    }

    @Test
    void noBoardGivesTheErrorResult() {
        assertEquals(500, service.getFxsBoardIfo().get("code"));
    }
}
