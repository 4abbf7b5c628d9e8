/*
 * Describes one broadcast message as stored, with the sender, the comment, an image, a flag, a
 * type and the posting time. The constructor sets eight of the nine fields but not url, so getUrl
 * returns null for an instance built through it.
 */
package com.appx.core.model;

/** A broadcast message as the database keeps it; postedAt is the time the database wrote it. */
public class BroadcastModel {
    private String userId;
    private String userName;
    private String userComment;
    private String image;
    private String userFlag;
    private String time;
    /**
     * This field is typed Object, so getPostedAt returns it unconverted and a reader must check
     * its runtime type before treating it as a time.
     */
    private Object postedAt;
    private String type;
    private String url;

    public BroadcastModel(String userId, String userName, String userComment, String image, String userFlag, String time,
                          Object postedAt, String type) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.userFlag = userFlag;
        this.time = time;
        this.postedAt = postedAt;
        this.type = type;
    }

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserComment() { return userComment; }
    public String getImage() { return image; }
    public String getUserFlag() { return userFlag; }
    public Object getPostedAt() { return postedAt; }
    public String getType() { return type; }
    public String getUrl() { return url; }
}
