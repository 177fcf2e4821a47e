package com.drameria.yee.common.router;

/**
 * 绘画模块对外暴露的接口类型。
 */
public interface IDraw extends IBaseRouter {
}
