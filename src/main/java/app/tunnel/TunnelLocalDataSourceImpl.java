/*
 * Connects and disconnects a VPN tunnel through a Backend for a given user and server. connect
 * switches to the IO dispatcher and replaces the shared tunnel field with a new
 * TunnelStateNotifier named by the server id. It then builds an interface section from the user's
 * addresses and private key plus the server's DNS, and a peer section from the server's public key
 * and endpoint, and asks the backend for UP. disconnect acts on whatever tunnel the last connect
 * stored, so connect must run first.
 */
package app.tunnel;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;

import com.alrario.app.R;
import com.alrario.app.domain.models.Response;
import com.alrario.app.domain.models.Server;
import com.alrario.app.domain.models.User;
import com.wireguard.android.backend.Backend;
import com.wireguard.android.backend.b_2;

import kotlin.ResultKt;

import tunnel.TunnelDataSource;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import java.util.Arrays;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Optional;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import w7.f_2;
import w7.k_2;

public final class TunnelLocalDataSourceImpl implements TunnelDataSource {
   /**
    * Lowercase manufacturer names; TunnelStateNotifier checks Build.MANUFACTURER, lowercased with
    * Locale.ROOT, against this list to decide whether the UP notification gets extra text.
    */
   public static final ArrayList<String> manufacturers;
   /**
    * Written by each connect and read by disconnect; null until the first connect in this process.
    */
   public b_2 tunnel;
   public final Backend backend;
   public final Context context;

   static {
      String[] elements = new String[]{"oppo", "vivo", "xiaomi"};
      manufacturers = new ArrayList<>(Arrays.asList(elements));
   }

   public TunnelLocalDataSourceImpl(Context context, Backend backend) {
      this.context = context;
      this.backend = backend;
   }

   @Override
   public Object connect(final User user, final Server server, Continuation<? super Response<Unit>> continuation) {
      // Coroutine body written out by hand: create and invoke each build a fresh instance, and
      // invoke runs invokeSuspend at once with Unit as the resumed result.
      final class ConnectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
         ConnectBlock(Continuation<?> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ConnectBlock(completion);
         }

         @Override
         public Object invoke(Object scope, Object completion) {
            return new ConnectBlock((Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            try {
               // Throws if the coroutine was resumed with a failure, before the tunnel field is
               // touched.
               ResultKt.throwOnFailure(result);
               // Assigned before any input is parsed, so a parse failure below still leaves this
               // notifier stored for a later disconnect.
               TunnelLocalDataSourceImpl.this.tunnel = new TunnelStateNotifier(server.getId(), TunnelLocalDataSourceImpl.this);

               // [Interface]: addresses, private key and DNS servers
               w7.b_2.b_3 interfaceSection = w7.b_2.b_3.INTERFACE;
               w7.h_2.b_2 interfaceBuilder = new w7.h_2.b_2();
               try {
                  // Each field is parsed in its own try so a failure is rewrapped with its section
                  // and field (ADDRESS, PRIVATE_KEY, DNS and so on), which tells the caller which
                  // input was bad.
                  for (String address : w7.a_2.a(user.getIp())) {
                     interfaceBuilder.a.add(f_2.a(address));
                  }
               } catch (w7.i_2 e) {
                  throw new w7.b_2(interfaceSection, w7.b_2.a_2.ADDRESS, e);
               }
               try {
                  interfaceBuilder.e = new x7.c_2(x7.a_2.c(user.getPrivateKey()));
               } catch (x7.b_2 e) {
                  throw new w7.b_2(interfaceSection, w7.b_2.a_2.PRIVATE_KEY, e);
               }
               try {
                  for (String dnsServer : w7.a_2.a(server.getDns())) {
                     InetAddress address = w7.d_2.a(dnsServer);
                     interfaceBuilder.b.add(address);
                  }
               } catch (w7.i_2 e) {
                  throw new w7.b_2(interfaceSection, w7.b_2.a_2.DNS, e);
               }
               // Checked after parsing: a missing private key and having both lists d and c filled
               // are each rejected.
               if (interfaceBuilder.e == null) {
                  throw new w7.b_2(interfaceSection, w7.b_2.a_2.PRIVATE_KEY, 4, null);
               }
               if (!interfaceBuilder.d.isEmpty() && !interfaceBuilder.c.isEmpty()) {
                  throw new w7.b_2(interfaceSection, w7.b_2.a_2.INCLUDED_APPLICATIONS, 1, null);
               }
               w7.h_2 localInterface = new w7.h_2(interfaceBuilder, null);

               // [Peer]: public key, endpoint and allowed IPs
               w7.b_2.b_3 peerSection = w7.b_2.b_3.PEER;
               k_2.b_2 peerBuilder = new k_2.b_2();
               try {
                  peerBuilder.e = x7.a_2.c(server.getPublicKey());
               } catch (x7.b_2 e) {
                  throw new w7.b_2(peerSection, w7.b_2.a_2.PUBLIC_KEY, e);
               }
               try {
                  peerBuilder.b = Optional.of(w7.e_2.a(server.getIp()));
               } catch (w7.i_2 e) {
                  throw new w7.b_2(peerSection, w7.b_2.a_2.ENDPOINT, e);
               }
               // route all IPv4 traffic through the tunnel
               try {
                  for (String allowedIp : w7.a_2.a("0.0.0.0/0")) {
                     peerBuilder.a.add(f_2.a(allowedIp));
                  }
               } catch (w7.i_2 e) {
                  throw new w7.b_2(peerSection, w7.b_2.a_2.ALLOWED_IPS, e);
               }
               if (peerBuilder.e == null) {
                  throw new w7.b_2(peerSection, w7.b_2.a_2.PUBLIC_KEY, 4, null);
               }
               k_2 peer = new k_2(peerBuilder, null);

               w7.c_2.b_2 configBuilder = new w7.c_2.b_2();
               configBuilder.b = localInterface;
               configBuilder.a.add(peer);
               if (configBuilder.b == null) {
                  throw new IllegalArgumentException("An [Interface] section is required");
               }
               w7.c_2 tunnelConfig = new w7.c_2(configBuilder, null);

               b_2 currentTunnel = TunnelLocalDataSourceImpl.this.tunnel;
               Intrinsics.checkNotNull(currentTunnel);
               // Only the returned state decides the result: UP gives Success, any other state
               // gives an Error carrying the localized server_connect_error text.
               if (TunnelLocalDataSourceImpl.this.backend.b(currentTunnel, b_2.a_2.UP, tunnelConfig) == b_2.a_2.UP) {
                  return new Response.Success<>(Unit.INSTANCE);
               } else {
                  String message = TunnelLocalDataSourceImpl.this.context.getString(R.string.server_connect_error);
                  return new Response.Error(message);
               }
            } catch (Throwable thrown) {
               // Every Throwable, including the wrapped parse errors, reaches the caller of
               // connect as thrown instead of becoming a Response.Error.
               throw rethrow(thrown);
            }
         }

         // Rethrows checked exceptions without declaring them
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      // Suspends the caller until the block has run on the IO dispatcher and returned its
      // Response.
      return BuildersKt.withContext(Dispatchers.getIO(), new ConnectBlock(null), continuation);
   }

   @Override
   public Object disconnect(Continuation<? super Response<Unit>> continuation) {
      // Unlike connect, this runs on the caller's dispatcher and passes no config; the tunnel
      // field stays set afterwards, so a second disconnect targets the same notifier.
      Backend backend = this.backend;
      b_2 tunnel = this.tunnel;
      // As with connect, only a reported DOWN state counts as success. tunnel is assigned only in
      // connect, so before any connect in this process disconnect is an error response.
      if (tunnel != null && backend.b(tunnel, b_2.a_2.DOWN, null) == b_2.a_2.DOWN) {
         return new Response.Success<>(Unit.INSTANCE);
      } else {
         String message = this.context.getString(R.string.server_disconnect_error);
         return new Response.Error(message);
      }
   }

   @Override
   public boolean hasTunnels() {
      // True when the collection returned by backend.a() has any element.
      return !this.backend.a().isEmpty();
   }
}
