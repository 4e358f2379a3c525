/*
 * A plain screen object with no Gson or ORMLite annotations. name has no setter, so it stays null
 * unless filled by reflection. The screen sets date and selection.
 */
package com.jaltevan.jaltevan.modals;


public class FollowUp {

    private String name;
    private String date;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
