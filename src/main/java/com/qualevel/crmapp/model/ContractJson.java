/*
 * Describes one contract: code, owning company id and name, type and payType, state, start and end
 * times, and two coin amounts, atlasCoin and allowanceAtlasCoin.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class ContractJson implements Serializable {
    private static final long serialVersionUID = 7207750413582978375L;

    public long id;
    public String code;
    public long companyId;
    public String companyName;
    public String type;    //后付现付
    public String payType;    //对公对私
    public String state;
    public long startTime;
    public long endTime;
    public double atlasCoin;
    public double allowanceAtlasCoin;    //补助atlaScoin
}
