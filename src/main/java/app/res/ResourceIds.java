/*
 * Holds one fixed integer resource identifier as a shared constant.
 */
package app.res;

/**
 * 资源ID常量
 */
public final class ResourceIds {

    public static final int resourceId = 2131230921;
}
