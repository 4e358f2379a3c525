/*
 * Holds one learning item parsed by Gson. It has no ORMLite columns, so it lives only in memory.
 * Every field has a getter, and priority alone has a setter.
 */
package com.jaltevan.jaltevan.modals;

import com.google.gson.annotations.SerializedName;

/**
 * Learning material from /learnings (not stored). type "1" is a video, "2" a document; representative is
 * an image URL.
 */
public class Learning {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("tag")
    private String tag;
    @SerializedName("description")
    private String description;
    @SerializedName("featured")
    private String featured;
    /**
     * The type is text, so it is compared with the strings "1" and "2". A numeric comparison does
     * not apply.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("learningurl")
    private String learningurl;
    @SerializedName("representative")
    private String representative;
    @SerializedName("priority")
    private Integer priority;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getFeatured() {
        return featured;
    }

    public String getType() {
        return type;
    }

    public String getLearningurl() {
        return learningurl;
    }

    public String getRepresentative() {
        return representative;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * This is the only setter, so priority is the one value callers can change after parsing. It
     * is boxed and may be null when the server omits it.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
