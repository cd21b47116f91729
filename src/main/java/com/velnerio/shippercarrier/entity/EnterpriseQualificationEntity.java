package com.velnerio.shippercarrier.entity;

/**
 * The answer to an enterprise authentication or recharge application; its callers read nothing from it.
 */
public class EnterpriseQualificationEntity {
}
