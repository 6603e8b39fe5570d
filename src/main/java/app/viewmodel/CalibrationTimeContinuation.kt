/*
 * Calibrates time by delegating to getNetTime, returning nothing of its own.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.util.getNetTime

/**
 * 更新时间
 */
suspend fun ConfigViewModel.calibrationTime() {
    getNetTime()
}
