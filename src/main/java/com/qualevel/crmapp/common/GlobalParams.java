package com.qualevel.crmapp.common;

import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.util.Urls;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's state for this run, in memory: session (login flag, tokens, person), the current
 * centre and its businesses, and the server addresses. Utils stores the session and restores it
 * at start.
 */
public class GlobalParams {

    /**
     * Which server mode this run is in, read from the stored "mode" at start (Atlas); the mine
     * screens flip the stored "mode" from it.
     */
    public static boolean production = false;

    public static final String WORKPLACE = "workplace";
    public static final String KITCHEN = "kitchen";
    public static final String COFFEE = "coffee";
    public static final String FITNESS = "fitness";
    public static final String GOGREEN = "gogreen";

    private static GlobalParams instance;

    /**
     * Addresses the web pages and HTML bodies are built from.
     */
    public final RequestUrl requestUrl = new RequestUrl() {
    };

    private boolean isLogin;
    private String accessToken;
    private String refreshToken;
    private PersonInfoJson personInfoJson;
    private long atlasId;
    private String atlasName;
    private double rate;
    private List<CityCenterJson> centerListJsons = new ArrayList<>();
    private BizCode currentBizCode = new BizCode();
    private long kitchenId;
    private String kitchenName;
    private long coffeeId;
    private String coffeeName;
    private boolean hasContract;
    private boolean auth;

    /**
     * Constants of an interface are read from Urls on first use only, so creating GlobalParams at
     * start does not fix the server address before a test has set crmapp.server.
     */
    public interface RequestUrl {
        String APPSERVER = Urls.SERVER;
        String SERVER_NORMAL = Urls.SERVER_NORMAL;
    }

    private GlobalParams() {
    }

    public static synchronized GlobalParams getInstance() {
        if (instance == null) {
            instance = new GlobalParams();
        }
        return instance;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The logged-in person; for a guest an empty one, as screens a guest may open (a coach, a
     * lesson) read its mobile without asking.
     */
    public PersonInfoJson getPersonInfoJson() {
        if (personInfoJson == null) {
            personInfoJson = new PersonInfoJson();
        }
        return personInfoJson;
    }

    public void setPersonInfoJson(PersonInfoJson personInfoJson) {
        this.personInfoJson = personInfoJson;
    }

    public long getAtlasId() {
        return atlasId;
    }

    public void setAtlasId(long atlasId) {
        this.atlasId = atlasId;
    }

    public String getAtlasName() {
        return atlasName;
    }

    public void setAtlasName(String atlasName) {
        this.atlasName = atlasName;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Never null: empty until the city/centre list is fetched.
     */
    public List<CityCenterJson> getCenterListJsons() {
        return centerListJsons;
    }

    public void setCenterListJsons(List<CityCenterJson> centerListJsons) {
        this.centerListJsons = centerListJsons == null ? new ArrayList<CityCenterJson>() : centerListJsons;
    }

    /**
     * True when the current centre counts in Hong Kong dollars.
     */
    public boolean isHKD() {
        for (CityCenterJson city : centerListJsons) {
            if (city.getCenters() == null) {
                continue;
            }
            for (CityCenterJson.CentersBean center : city.getCenters()) {
                if (center.getId() == atlasId) {
                    return "HKD".equals(center.getCurrencyType());
                }
            }
        }
        return false;
    }

    public BizCode getCurrentBizCode() {
        return currentBizCode;
    }

    public void setCurrentBizCode(BizCode currentBizCode) {
        this.currentBizCode = currentBizCode;
    }

    public String getWorkplaceCode() {
        return WORKPLACE;
    }

    public String getKitchenCode() {
        return KITCHEN;
    }

    public String getCoffeeCode() {
        return COFFEE;
    }

    public String getFitnessCode() {
        return FITNESS;
    }

    public String getGogreenCode() {
        return GOGREEN;
    }

    /**
     * The display name of a business code, "" for an unknown one.
     */
    public String getBusinesseName(String bizCode) {
        if (WORKPLACE.equals(bizCode)) {
            return "办公";
        } else if (KITCHEN.equals(bizCode)) {
            return "厨房";
        } else if (COFFEE.equals(bizCode)) {
            return "咖啡";
        } else if (FITNESS.equals(bizCode)) {
            return "健身";
        } else if (GOGREEN.equals(bizCode)) {
            return "高尔夫";
        }
        return "";
    }

    /**
     * The kitchen and coffee units of the current centre; set when the centre's units are loaded.
     */
    public long getKitchenId() {
        return kitchenId;
    }

    public void setKitchenId(long kitchenId) {
        this.kitchenId = kitchenId;
    }

    public String getKitchenName() {
        return kitchenName;
    }

    public void setKitchenName(String kitchenName) {
        this.kitchenName = kitchenName;
    }

    public long getCoffeeId() {
        return coffeeId;
    }

    public void setCoffeeId(long coffeeId) {
        this.coffeeId = coffeeId;
    }

    public String getCoffeeName() {
        return coffeeName;
    }

    public void setCoffeeName(String coffeeName) {
        this.coffeeName = coffeeName;
    }

    public boolean isHasContract() {
        return hasContract;
    }

    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
