/*
 * Loads one company and fills it with its employees, interests and featured works. getCompanyById
 * fetches the company, runs it through the profile builder's URL sanitizing, then flatMaps into a
 * zip of four sources. Those sources are the profile itself, the employee list, the interests
 * looked up by the profile's interest ids, and the featured works. attachToCompanyProfile sets the
 * three lists on that same profile and returns it, so a company is emitted only after all three
 * lookups have produced a value.
 */
package io.upnext.wms.data.netservice.company;

import io.reactivex.Observable;
import io.upnext.wms.data.model.Interest;
import io.upnext.wms.data.model.company.FeaturedWork;
import io.upnext.wms.data.model.company.FeaturedWorkBuilder;
import io.upnext.wms.data.model.profile.company.CompanyProfile;
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.netservice.DataService;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class CompanyService {

    private final DataService dataService;
    private final CompanyApi companyApi;

    private final CompanyProfileBuilder companyProfileBuilder;
    private final FeaturedWorkBuilder featuredWorkBuilder;
    private final UserProfileBuilder userProfileBuilder;

    @Inject
    public CompanyService(CompanyApi companyApi,
                          CompanyProfileBuilder companyProfileBuilder,
                          UserProfileBuilder userProfileBuilder,
                          FeaturedWorkBuilder featuredWorkBuilder,
                          DataService dataService) {
        this.companyApi = companyApi;
        this.companyProfileBuilder = companyProfileBuilder;
        this.userProfileBuilder = userProfileBuilder;
        this.featuredWorkBuilder = featuredWorkBuilder;
        this.dataService = dataService;
    }

    /**
     * An error from any source ends the returned Observable with that error instead of a profile.
     */
    public Observable<CompanyProfile> getCompanyById(long id) {
        return companyApi.getById(id)
                .map(companyResponse -> companyProfileBuilder.sanitizeUrls(companyResponse.getCompany()))
                .flatMap(this::fetchEmployeesAndInterestsForCompanyProfile);
    }

    private Observable<CompanyProfile> fetchEmployeesAndInterestsForCompanyProfile(CompanyProfile companyProfile) {
        // zip pairs the n-th item of each source; Observable.just emits once, so at most one
        // profile comes out, and if any lookup completes empty none does.
        return Observable.zip(
                Observable.just(companyProfile),
                getEmployees(companyProfile.getId()),
                dataService.getInterestsByIds(companyProfile.getInterestIds()),
                getFeaturedWorks(companyProfile.getId()),
                this::attachToCompanyProfile
        );
    }

    /**
     * Mutates and returns the passed profile rather than a copy.
     */
    private CompanyProfile attachToCompanyProfile(CompanyProfile companyProfile,
                                                  List<UserProfile> employees,
                                                  List<Interest> interests,
                                                  List<FeaturedWork> featuredWorks) {
        companyProfile.setEmployees(employees);
        companyProfile.setInterests(interests);
        companyProfile.setFeaturedWorks(featuredWorks);
        return companyProfile;
    }

    /**
     * Runs each user in the response through userProfileBuilder.sanitizeUrls via
     * CollectionUtils.map.
     */
    private Observable<List<UserProfile>> getEmployees(long companyId) {
        return companyApi.getEmployees(companyId)
                .map(usersResponse -> CollectionUtils.map(usersResponse.getUsers(), userProfileBuilder::sanitizeUrls));
    }

    /**
     * Runs each featured work through featuredWorkBuilder.sanitizeUrls the same way.
     */
    private Observable<List<FeaturedWork>> getFeaturedWorks(long companyId) {
        return companyApi.getFeaturedWorks(companyId)
                .map(featuredWorksResponse -> CollectionUtils.map(featuredWorksResponse.getFeaturedWorks(), featuredWorkBuilder::sanitizeUrls));
    }
}
