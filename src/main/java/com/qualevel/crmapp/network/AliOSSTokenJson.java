/*
 * Holds package-private credential fields: expiration, access key id, key secret and security
 * token. There are no accessors, so only code in this package can read them.
 */
package com.qualevel.crmapp.network;

public class AliOSSTokenJson {
    String expiration;
    String accessKeySecret;
    String securityToken;
    String accessKeyId;
}
