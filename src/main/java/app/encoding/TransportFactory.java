/*
 * Builds Transport objects for the data transport library from a name, an encoding and a
 * transformer.
 */
package app.encoding;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public interface TransportFactory {
  Transport getTransport(String name, Encoding encoding, Transformer transformer);


  /**
   * This overload is deprecated; the one that takes an Encoding is the non-deprecated way to build
   * a Transport.
   */
  @Deprecated
  Transport getTransport(Transformer transformer);
}
