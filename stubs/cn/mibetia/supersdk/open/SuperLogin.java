// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
package cn.mibetia.supersdk.open;

public class SuperLogin {
    private final String openId;
    private final String areaId;

    public SuperLogin(String openId, String areaId) {
        this.openId = openId;
        this.areaId = areaId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAreaId() {
        return areaId;
    }
}
