package com.drameria.yee.common.router;

/**
 * 美发模块对外暴露的接口类型。
 */
public interface IHair extends IBaseRouter {
}
