/*
 * Stand-in for the FXS board's SOAP web service (the board is a device, not rebuilt here): one
 * operation, without parameters, that answers a board-info text.
 */
package com.zenvilix.stub;

import jakarta.jws.WebMethod;
import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

@WebService(targetNamespace = "urn:fxs")
public class FxsBoard {

    public static final String ADDRESS = "http://localhost:8090/fxs";

    @WebMethod(operationName = "FxsBoardInfoGet")
    public String boardInfoGet() {
        return "FXS board: 1, ports: 8";
    }

    public static void main(String[] args) {
        Endpoint.publish(ADDRESS, new FxsBoard());
    }
}
