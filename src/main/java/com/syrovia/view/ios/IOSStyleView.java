/*
 * Declares the change phases passed to item change callbacks.
 */
package com.syrovia.view.ios;

public interface IOSStyleView {
    /** 变化的类型：拖动中，或拖动/点击结束 */
    enum OnChangeType { Tracking, EndTracking }
}
