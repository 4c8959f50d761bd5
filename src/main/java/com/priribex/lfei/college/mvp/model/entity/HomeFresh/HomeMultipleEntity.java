/*
 * Wraps one row of a multi-type home list: an int type code, a span size and an untyped payload,
 * with the type returned through getItemType.
 */
package com.priribex.lfei.college.mvp.model.entity.HomeFresh;

import com.chad.library.a.a.b.a_2;

public class HomeMultipleEntity implements a_2 {

    /**
     * 轮播图
     */
    public static final int MARK_BANNER = 1;
    /**
     * 集成广告
     */
    public static final int MARK_ADS = 2;
    /**
     * 首页入口
     */
    public static final int MARK_ENTRANCE = 3;
    /**
     * 首页秒杀
     */
    public static final int MARK_SECKILL = 4;
    /**
     * 首页推荐商品
     */
    public static final int MARK_GOODS = 5;
    /**
     * 首页专点入口
     */
    public static final int MARK_ENTRANCE_ZD = 6;


    /**
     * Payload whose class varies with the row type, so readers must cast it. It stays null after
     * the two-argument constructor until setObject is called.
     */
    public Object object;
    public int spanSize;
    public int type;

    public HomeMultipleEntity(int itemType, int spanSize) {
        this.type = itemType;
        this.spanSize = spanSize;
    }

    public HomeMultipleEntity(int itemType, int spanSize, Object object) {
        this.type = itemType;
        this.spanSize = spanSize;
        this.object = object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Returns the type given to the constructor; nothing checks it against the MARK_ constants.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
