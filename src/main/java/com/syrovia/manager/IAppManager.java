package com.syrovia.manager;

/**
 * 应用的全局管理接口（GlobalManager 实现）。
 */
public interface IAppManager {
}
