package com.velnerio.shippercarrier.ui.me.entity;

//получить список добавленного автомобиля
public class VehicleLineListResponse {
}
