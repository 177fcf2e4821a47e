package com.drameria.yee.common.router;

/**
 * 对外暴露的接口类型。
 */
public interface IFace extends IBaseRouter {
}
