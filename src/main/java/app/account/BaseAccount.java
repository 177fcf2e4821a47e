/*
 * Shared verify flag and error code, defaulting to false and empty.
 */
package app.account;

/**
 * @description: 基础信息
 **/
public class BaseAccount {
    public boolean needsVerify = false;
    public String errorCode = "";;
}
