/*
 * Empty subclass of JPush's JCommonService with no behavior of its own.
 */
package com.rw.xingkong;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {}
