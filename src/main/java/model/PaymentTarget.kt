// What a payment pays for (an order, a top-up, ...).
package model

interface PaymentTarget
