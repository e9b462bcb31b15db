/*
 * Three reasons an authorization check can fail, with no numeric value attached.
 */
package app.messages;

public enum AuthFailureReason
{
  AUTHORIZATION_FAILURE,  PERMISSION_FAILURE,  INVALID_SIGNATURE;
  
  private AuthFailureReason() {}
}
