/*
 * Stand-in for the FXS board's SOAP web service (the board is a device, not rebuilt here): one
 * operation that answers a board-info text holding the request it received.
 */
package com.zenvilix.stub;

import jakarta.jws.WebMethod;
import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

@WebService(targetNamespace = "urn:fxs")
public class FxsBoard {

    public static final String ADDRESS = "http://localhost:8090/fxs";

    @WebMethod(operationName = "FxsBoardInfoGet")
    public String boardInfoGet(String request) {
        return "FXS board info for request: " + request;
    }

    public static void main(String[] args) {
        Endpoint.publish(ADDRESS, new FxsBoard());
    }
}
