/*
 * Holds one moment entry keyed by an hour string: its content and HTML, nine picture slots, a
 * cover image and a video, a location, counters and integer flags, and the author's id, avatar and
 * nickname. Counters, flags and coordinates start at zero, so they read as 0 rather than null when
 * unset. No accessors are declared here.
 */
package com.zalrelor.motorclub.beans;

import java.util.Date;

public class HotMomentHourlyBean extends BaseBean {
    private Long     id;
    private Long     momentId;
    private String   hour;
    private Date     createTime;
    private Date     updateTime;
    private Long     clubId;
    private String   momentHtml;
    private Integer  isCream = 0;
    private String   content;
    private String  momentType;
    private String  pic1;
    private String  pic2;
    private String  pic3;
    private String  pic4;
    private String  pic5;
    private String  pic6;
    private String  pic7;
    private String  pic8;
    private String  pic9;
    private String  coverImg;
    private String  videoUrl;
    private String  address;
    private Double  lat = 0.0;
    private Double  lng = 0.0;
    private Integer likeNum = 0;
    private Integer isLike = 0;
    private Integer isFav = 0;
    private Integer isFriend = 0;
    private Integer commentNum = 0;
    private Long    userId;

    private String  avatar;
    private String  nickname;
}
