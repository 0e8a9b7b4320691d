// Stand-in for the pay SDK's order: what the game charges for.
package com.paysdk.core.vo;

public class ChargeInfo {
    private String title, gameName, itemName, price, serviceText;

    public void setTitle(String title) { this.title = title; }

    public void setGameName(String gameName) { this.gameName = gameName; }

    public void setItemName(String itemName) { this.itemName = itemName; }

    public void setPrice(String price) { this.price = price; }

    public void setServiceText(String serviceText) { this.serviceText = serviceText; }

    @Override
    public String toString() {
        return title + " " + itemName + " " + price + " " + gameName;
    }
}
