/*
 * Fetches FXS board information from a SOAP web service and wraps the reply in an AjaxResult.
 * getFxsBoardIfo gets a CXF dynamic client from initClient, which first installs a JVM-wide
 * default Authenticator carrying the configured credentials. It then resolves the operation name
 * against the endpoint binding, invokes it with no arguments and destroys the client in a finally
 * block. Any exception is logged and turned into an error result.
 */
package com.zenvilix.framework.web.service;

import com.google.gson.Gson;
import com.zenvilix.common.core.domain.AjaxResult;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import javax.xml.namespace.QName;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.apache.cxf.service.model.BindingInfo;
import org.apache.cxf.service.model.BindingOperationInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmDeviceMngFxsService {

    private final Logger LOGGER = LoggerFactory.getLogger(getClass());
    private final Gson GSON = new Gson();

    /**
     * WSDL address handed to the CXF dynamic client factory, which builds the client from it.
     */
    @Value("${asterisk.fxs.url}")
    private String fxsWebServiceUrl;

    @Value("${asterisk.fxs.username}")
    private String username;

    @Value("${asterisk.fxs.password}")
    private String password;

    /**
     * Local name of the operation to call, matched against the binding's operations.
     */
    @Value("${asterisk.fxs.methods.FxsBoardInfoGet}")
    private String fxsBoardInfoGet;

    @Value("${asterisk.fxs.methods.FxsBoardInfoSave}")
    private String fxsBoardInfoSave;

    @Value("${asterisk.fxs.methods.FxsPointInfoSave}")
    private String fxsPointInfoSave;

    /**
     * 获取板卡信息
     */
    public AjaxResult getFxsBoardIfo(){
        LOGGER.debug("FXS获取板载信息");

        String xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:web=\"http://WebXml.com.cn/\">\n" +
                "   <soapenv:Header/>\n" +
                "   <soapenv:Body>\n" +
                "      <web:getSupportCity>\n" +
                "         <!--Optional:-->\n" +
                "         <web:byProvinceName>河南</web:byProvinceName>\n" +
                "      </web:getSupportCity>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>";
        Client client = null;
        try{
            client = initClient();
            Endpoint endpoint = client.getEndpoint();

            // First guess puts the name in the service's namespace; if the binding has no such
            // operation, the loop below picks the first operation with the same local part, and if
            // none matches the unmatched name is passed to invoke.
            QName qName = new QName(endpoint.getService().getName().getNamespaceURI(),fxsBoardInfoGet);
            BindingInfo bindingInfo = endpoint.getEndpointInfo().getBinding();
            if(ObjectUtils.isEmpty(bindingInfo.getOperation(qName))){
                for (BindingOperationInfo operationInfo: bindingInfo.getOperations()) {
                    if(fxsBoardInfoGet.equals(operationInfo.getName().getLocalPart())){
                        qName = operationInfo.getName();
                        break;
                    }
                }
            }

            // 获取板载信息
            Object[] objects = client.invoke(qName);
            // Gson serializes the result for the log; the returned AjaxResult carries it as data.
            LOGGER.debug("FXS获取板载信息，结果为：objects=[{}]", GSON.toJson(objects));

            // Data is the raw Object array of return values from the operation.
            return AjaxResult.success(objects);
        }catch (Exception e){
            LOGGER.error("设备管理FXS调用WEB SERVICE接口失败：e=[{}]", e.getMessage());
            e.printStackTrace();
            return AjaxResult.error();
        }finally {
            // Client stays null when initClient threw, so destroy is only called on a built
            // client.
            if(client != null){
                client.destroy();
            }
        }
    }

    private Client initClient(){
        // The default Authenticator is process-wide and is replaced on every call; it is set
        // before createClient so an authenticated WSDL fetch can get credentials.
        Authenticator.setDefault(new MyAuthenticator());

        JaxWsDynamicClientFactory jaxWsDynamicClientFactory = JaxWsDynamicClientFactory.newInstance();
        Client client = jaxWsDynamicClientFactory.createClient(fxsWebServiceUrl);
        return client;
    }

    /**
     * Non-static inner class, so it reads this service's username and password fields whenever
     * credentials are requested.
     */
    class MyAuthenticator extends Authenticator{
        @Override
        protected PasswordAuthentication getPasswordAuthentication(){
            return new PasswordAuthentication(username, password.toCharArray());
        }
    }
}
