/*
 * Records a step count at most once per day. Using network time, it looks for the same count
 * within today's range; if none exists, it inserts one and calls stepCount() when the insert
 * returns ids.
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.util.getNetTime
import app.util.getTodayTimeMillisRange
import com.game.mail.room.entity.StepEntity

suspend fun ConfigViewModel.saveStepRecord(step:Int,timestamp:Long){
    val timeMillis = getNetTime()
    val dayTime = getTodayTimeMillisRange(timeMillis)
    val stepEntity = mailDao.getStepByCountAndTime(step, dayTime.first,dayTime.second)
    if (stepEntity == null){
        val newStep =StepEntity().apply {
            stepCount = step
            stepTimestamp = timestamp
            insertTimestamp = timeMillis
        }
        mailDao.insertSteps(listOf(newStep)).let {
            if (it.isNotEmpty()){
                stepCount()
            }
        }
    }
}
