/*
 * Immutable value form of the Play Core InstallState. The constructor stores five values and
 * rejects a null package name, the accessors return those values, and equals, hashCode and
 * toString all work over the same five fields.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {

  /**
   * Java allows a field and a method to share the name installStatus; the override below returns
   * this field.
   */
  public final int
  installStatus;

  public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.installErrorCode = installErrorCode;
    // Checked before packageName is assigned, so a built object always has a non-null name, and
    // equals and hashCode call its methods without null checks.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
  }

  public final long
  bytesDownloaded;

  public final long
  totalBytesToDownload;

  public final int
  installErrorCode;

  public final String
  packageName;

  @Override
  public final int installStatus() {
    return this.installStatus;
  }

  @Override
  public final long bytesDownloaded() {
    return this.bytesDownloaded;
  }

  @Override
  public final long totalBytesToDownload() {
    return this.totalBytesToDownload;
  }

  @Override
  public final int installErrorCode() {
    return this.installErrorCode;
  }

  @Override
  public final String packageName() {
    return this.packageName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InstallState, not only this class, and compares through the accessor methods.
    // The package name is compared with equals rather than by reference.
    if (o instanceof InstallState) {
      InstallState that = (InstallState) o;
      int installStatus = this.installStatus;
      if (installStatus == that.installStatus()
          && this.bytesDownloaded == that.bytesDownloaded()
          && this.totalBytesToDownload == that.totalBytesToDownload()
          && this.installErrorCode == that.installErrorCode()
          && this.packageName.equals(that.packageName())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int installStatus = this.installStatus;
    long a = this.bytesDownloaded;
    long b = this.totalBytesToDownload;
    // Multiplies and xors with 1000003 across all five fields. Each long is folded by xoring its
    // high and low 32 bits; for a = 2^32 + 5, a ^ (a >>> 32) is 2^32 + 4, which casts to 4. Equal
    // objects hash equally because they use the same fields.
    return ((((((installStatus ^ 1000003) * 1000003) ^ (int) (a ^ (a >>> 32))) * 1000003) ^ (int) (b ^ (b >>> 32))) * 1000003 ^ this.installErrorCode) * 1000003 ^ this.packageName.hashCode();
  }

  @Override
  public final String toString() {
    int installStatus = this.installStatus;
    long a = this.bytesDownloaded;
    long b = this.totalBytesToDownload;
    int installErrorCode = this.installErrorCode;
    String packageName = this.packageName;
    // Produces text such as InstallState{installStatus=2, bytesDownloaded=100,
    // totalBytesToDownload=500, installErrorCode=0, packageName=x}.
    StringBuilder sb = new StringBuilder("InstallState{installStatus=");
    sb.append(installStatus);
    sb.append(", bytesDownloaded=");
    sb.append(a);
    sb.append(", totalBytesToDownload=");
    sb.append(b);
    sb.append(", installErrorCode=");
    sb.append(installErrorCode);
    sb.append(", packageName=");
    sb.append(packageName);
    sb.append("}");
    return sb.toString();
  }
}
