// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
package cn.mibetia.supersdk.open;

public class PayInfo {
    int price;
    String serverId;
    String productName;
    int productNumber;
    String order;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
