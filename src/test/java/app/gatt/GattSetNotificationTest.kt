/*
 * Checks that GattSetNotification turns notifications on and off by writing into the
 * characteristic's client configuration descriptor. It runs on a Robolectric shadow connection to
 * a made-up device: enabling leaves the enable value in the descriptor, and disabling then leaves
 * the disable value.
 */
package app.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/** Turning a characteristic's notifications on and off through its client configuration descriptor. */
@RunWith(RobolectricTestRunner::class)
class GattSetNotificationTest {
    @Test
    fun eachStateWritesItsOwnDescriptorValue() {
        val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:01"))
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        val descriptor = BluetoothGattDescriptor(CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE)
        val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        characteristic.addDescriptor(descriptor)

        GattSetNotification(characteristic, true, 0, 200L) {}.execute(gatt)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.value)
        // Both runs share this one descriptor, so the second assertion also shows that turning
        // notifications off overwrites the value the first run left.
        GattSetNotification(characteristic, false, 0, 200L) {}.execute(gatt)
        assertArrayEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, descriptor.value)
    }
}
