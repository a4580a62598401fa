/*
 * JPush common service with no members of its own; all behaviour is inherited.
 */
package com.quavonex.common.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
