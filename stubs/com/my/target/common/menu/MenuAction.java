// Stand-in for the myTarget SDK's MenuAction (an entry of an ad's menu).
package com.my.target.common.menu;

public class MenuAction {
}
