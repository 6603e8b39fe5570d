package viewmodel

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.viewModelScope
import app.viewmodel.saveStepRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The step counter listener, registered once by startGetStepCount. */
private var stepListener: SensorEventListener? = null

/**
 * Starts counting steps: each reading of the device's step counter (steps since boot) is stored by
 * saveStepRecord, which posts today's total to pendingCount. Without the sensor nothing runs.
 */
fun ConfigViewModel.startGetStepCount(context: Context) {
    if (stepListener != null) return
    val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
    val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
    val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val steps = event.values[0].toInt()
            viewModelScope.launch(Dispatchers.IO) { saveStepRecord(steps, System.currentTimeMillis()) }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
    stepListener = listener
    manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    viewModelScope.coroutineContext[Job]?.invokeOnCompletion {
        manager.unregisterListener(listener)
        if (stepListener === listener) stepListener = null
    }
}
