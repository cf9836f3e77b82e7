package app.device

/**
 * Listener interface for [DeviceManager] events
 */
interface DeviceListener {

    /**
     * [Device] created event.
     *
     * @param manager Manager reference
     * @param device that was created
     */
    fun onDeviceCreated(manager: DeviceManager, device: Device) {}

    /**
     * [Device] lost event.
     *
     * @param manager Manager reference
     * @param device that was lost
     */
    fun onDeviceLost(manager: DeviceManager, device: Device) {}

    /**
     * [Device] updated event.
     *
     * @param manager Manager reference
     * @param device that was updated
     */
    fun onDeviceUpdated(manager: DeviceManager, device: Device) {}

    /**
     * [Discoverer] state changed event.
     *
     * @param discoverer that state changed
     * @param manager Manager reference
     */
    fun onDiscovererStateChanged(discoverer: Discoverer, manager: DeviceManager) {}
}
