/*
 * Decodes barcodes in a single camera frame and, on a detection while the fragment's scanEnabled
 * flag is set, closes the camera and starts church code validation with the first decoded text on
 * the view model's own coroutine scope.
 */
package app.signup2

import androidx.lifecycle.viewModelScope
import app.scan.ScannedText
import camera.buffer.CameraFrame
import kotlinx.coroutines.launch

class BarcodeScanLambda(
   private val fragment: CameraFragment,
   private val frame: CameraFrame) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The scan as a block run blocking per frame (FragmentCallbackAdapter runs it from Java; the continuation is not kept). */
    constructor(fragment: CameraFragment, frame: CameraFrame, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, frame)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
   
    // 识别到条码后只处理一次：关闭相机并把第一条结果交给 ViewModel 校验
    suspend fun invoke() {
        val detector = fragment.barcodeDetector
        val result = detector.detect(frame)
        if (result.isNotEmpty()) {
            // Clearing the flag first makes any later frame that still yields results do nothing.
            if(fragment.scanEnabled){
                fragment.scanEnabled = false
                fragment.binding.cameraView.close()
                val vm: ChurchCodeViewModel = fragment.viewModel
                val text =  result.first().text
                vm.viewModelScope.launch { ValidateChurchCodeLambda(vm, text).invoke() }
            }
        }
    }
}
