/*
 * Totals today's steps as the sum of increases between consecutive records, in the order
 * getTodaySteps returns them; fewer than two records give 0.
 */
package app.login

import app.mail.dao.MailDao
import app.util.getTodayTimeMillisRange

class GetStepCoroutine(val database: MailDao) {
    suspend operator fun invoke(): Int {
        val todayTime = getTodayTimeMillisRange(null)
        val list =  database.getTodaySteps(
            todayTime.first,
            todayTime.second
        ) ?: emptyList()
        var step = 0
        if (list.size > 1) {
            list.forEachIndexed { index, stepEntity ->
                if (index != 0) {
                    val lastStep = list[index - 1]
                    // Example: counts 100, 160, 20, 30 add 60, then 20 because the drop of 140
                    // exceeds 50, then 10, for a total of 90; a drop from 100 to 70 adds 0.
                    val a = if (stepEntity.stepCount >= lastStep.stepCount) {
                        stepEntity.stepCount - lastStep.stepCount
                    } else {
                        // a large drop means the counter started again from zero
                        if (lastStep.stepCount - stepEntity.stepCount > 50) {
                            stepEntity.stepCount
                        } else {
                            0
                        }
                    }
                    step += a
                }
            }
        }
        return step
    }

}
