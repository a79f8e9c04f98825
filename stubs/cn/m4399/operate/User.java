// Stand-in for the 4399 game-center SDK's user (sign-in is not rebuilt; nobody signs in here).
package cn.m4399.operate;

public class User {
}
